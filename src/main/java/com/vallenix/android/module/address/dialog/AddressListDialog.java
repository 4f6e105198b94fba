/*
 * Fetches the user's addresses off the main thread, then shows them as a pick list. On an empty
 * list, a null reply or a failed request it opens AddressAddDialog instead. The subscription is
 * disposed when the host activity is destroyed, so a late reply does not build a dialog on a dead
 * activity. Picking an existing address and saving a new one both end in the same callback.
 */
package com.vallenix.android.module.address.dialog;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AddressApi;
import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * Lists the user's addresses; picking one hands it to the callback. When the user has none, the
 * add dialog opens instead.
 */
public class AddressListDialog {
    private final FragmentActivity activity;
    private final DialogManager dialogManager;
    private final Address selected;
    private final AddressAddDialog.AddressCallback callback;

    public AddressListDialog(FragmentActivity activity, DialogManager dialogManager, Address selected,
                             AddressAddDialog.AddressCallback callback) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.selected = selected;
        this.callback = callback;
    }

    public void show() {
        Disposable disposable = AddressApi.getInstance().getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> showList(rsp), e -> showList(null));
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
    }

    private void showList(BaseRsp<List<Address>> rsp) {
        // A failed request arrives here as a null rsp, so a failure and an empty list take the
        // same path.
        List<Address> addresses = rsp == null ? null : rsp.getData();
        if (addresses == null || addresses.isEmpty()) {
            new AddressAddDialog(activity, dialogManager, null, null, callback).show();
            return;
        }
        String[] texts = new String[addresses.size()];
        for (int i = 0; i < texts.length; i++) {
            Address address = addresses.get(i);
            // Compared by id because the fetched objects are new instances; a null current pick
            // clears every flag.
            address.selected = selected != null && selected.getId() == address.getId();
            // Each item shows the name and phone on one line and the joined address below it.
            texts[i] = address.getName() + " " + address.getPhone() + "\n" + address.getFullyAddress();
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择收货地址")
                .setItems(texts, (d, which) -> callback.onAddress(addresses.get(which)))
                .setPositiveButton("新增地址", (d, which) -> new AddressAddDialog(activity, dialogManager, null, null, callback).show())
                .show();
    }
}
