/*
 * Builds an address form in code: three text fields in a vertical layout inside an AlertDialog,
 * filled in from an existing address when one is given. The save button's listener is replaced
 * after show(), so a failed check keeps the dialog open. On valid input the dialog closes, the
 * address is posted through AddressApi on an IO thread, and the server's saved copy goes to the
 * callback on the main thread. Province, city and county are never asked for, so the posted
 * Address carries them as null.
 */
package com.vallenix.android.module.address.dialog;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.address.data.Address;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AddressApi;
import com.vallenix.android.app.ui.dialog.DialogManager;

/** A form for a new delivery address: receiver, phone and address. The saved address goes to the callback. */
public class AddressAddDialog {
    private final FragmentActivity activity;
    private final DialogManager dialogManager;
    private final Address address;
    private final String title;
    private final AddressCallback callback;

    public interface AddressCallback {
        void onAddress(Address address);
    }

    public AddressAddDialog(FragmentActivity activity, DialogManager dialogManager, Address address, String title,
                            AddressCallback callback) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.address = address;
        this.title = title;
        this.callback = callback;
    }

    public void show() {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        // A null address leaves all three fields empty.
        EditText name = field(form, "收货人", address == null ? null : address.name);
        EditText phone = field(form, "手机号", address == null ? null : address.phone);
        EditText detail = field(form, "详细地址", address == null ? null : address.address);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "新增收货地址" : title)
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .show();
        // Attached after show() because the default positive handler would dismiss the dialog
        // before validation, and the button does not exist until the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    Address input = new Address();
                    input.name = name.getText().toString().trim();
                    input.phone = phone.getText().toString().trim();
                    input.address = detail.getText().toString().trim();
                    // Fields are trimmed first, so spaces alone count as empty. The phone must be
                    // exactly eleven digits starting with 1: "13800000000" passes, while
                    // "1380000000" and "+8613800000000" fail.
                    if (TextUtils.isEmpty(input.name) || !input.phone.matches("1\\d{10}") || TextUtils.isEmpty(input.address)) {
                        ToastUtils.showShort("请填写完整的收货信息");
                        return;
                    }
                    // The dialog is dismissed before the request, so a failed save leaves only a
                    // toast and the typed input is gone.
                    dialog.dismiss();
                    AddressApi.getInstance().addAddress(input)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(rsp -> {
                                // A reply without data counts as a failure; the server's message
                                // is shown when it has one, and "保存失败" otherwise.
                                if (rsp.getData() != null) {
                                    callback.onAddress(rsp.getData());
                                } else {
                                    ToastUtils.showShort(TextUtils.isEmpty(rsp.getMsg()) ? "保存失败" : rsp.getMsg());
                                }
                            }, e -> ToastUtils.showShort("保存失败"));
                });
    }

    /**
     * Each call appends to the form, so the order of the calls sets the order of the fields on
     * screen.
     */
    private EditText field(LinearLayout form, String hint, String value) {
        EditText editText = new EditText(activity);
        editText.setHint(hint);
        editText.setText(value);
        form.addView(editText);
        return editText;
    }
}
