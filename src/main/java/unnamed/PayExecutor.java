package unnamed;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.vip.pay.MemberProductInfo;

/**
 * Pays the member pay page's selected product through the channel, and tells the page the
 * status: 1 paid, 0 not paid. The PayPresenter makes its order (the page shows a discount, so
 * through the pre-order call) and pays it.
 */
public class PayExecutor {
    public void pay(FbActivity activity, PayViewModel viewModel, PayApis.TradeChannel channel, String keCourse, String source,
            String memberTitle, String userType, ValueConsumer<Integer> statusCallback) {
        MemberProductInfo product = viewModel.product.getValue();
        if (product == null) {
            return;
        }
        PayPresenter presenter = new PayPresenter(activity, new PayCallback(activity, null) {
            @Override
            public void onPaySuccess(String extra) {
                super.onPaySuccess(extra);
                statusCallback.accept(1);
            }

            @Override
            public void onPayFailed(String message) {
                super.onPayFailed(message);
                statusCallback.accept(0);
            }
        });
        presenter.payNewOrder(channel, product, source, true);
    }
}
