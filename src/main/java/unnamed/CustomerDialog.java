/*
 * Shows a dialog listing a lecture's customer-service options and buys with the one the user taps.
 * show opens the dialog at once with an empty vertical list and fetches the options in the
 * background. Rows are added on the main thread when the response arrives. Tapping a row closes
 * the dialog and hands BuyUtils the lecture chosen at that moment, only that option, and the
 * lecture's pay price.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists a lecture's customer-service options; picking one buys the chosen lecture with that
 * option at the lecture's pay price.
 */
public class CustomerDialog extends BaseDialog {
    public final FbActivity activity;
    public final boolean needSelectTime;

    public CustomerDialog(FbActivity activity, DialogManager dialogManager, boolean needSelectTime) {
        super(activity, dialogManager, null);
        this.activity = activity;
        this.needSelectTime = needSelectTime;
    }

    /**
     * lectureId and type select the options to request. detail is read only when a row is tapped.
     */
    public void show(LectureSPUDetail detail, int type, long lectureId, String kePrefix, BuyUtils buyUtils) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The list is set as content before the request, so rows added later appear in the open
        // dialog.
        setContentView(list);
        // The request runs on an io thread and its answer is handled on the main thread, where
        // views may be added.
        CustomerApi.getInstance().getCustomers(CustomerRequest.create(lectureId, type, Collections.emptyList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseRsp<Customer>>() {
                    @Override
                    public void onNext(BaseRsp<Customer> res) {
                        super.onNext(res);
                        // If the data or its option list is null, nothing is added and the dialog
                        // stays open with no rows.
                        if (res.getData() == null || res.getData().getCustomerServices() == null) {
                            return;
                        }
                        for (Customer.CustomerServiceOption option : res.getData().getCustomerServices()) {
                            TextView item = new TextView(getContext());
                            item.setText(option.name);
                            item.setOnClickListener(v -> {
                                dismiss();
                                // getChosenLecture is called at tap time, so a lecture chosen
                                // after the dialog opened is the one bought.
                                buyUtils.buy(activity, detail.getChosenLecture(), Collections.singletonList(option),
                                        detail.getChosenLecture().getPayPrice());
                            });
                            list.addView(item);
                        }
                    }
                });
        // Called right after subscribing, without waiting for the response.
        show();
    }
}
