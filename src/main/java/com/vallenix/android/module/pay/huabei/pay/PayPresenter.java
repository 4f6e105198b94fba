package com.vallenix.android.module.pay.huabei.pay;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;

import unnamed.PayCallback;

/**
 * Pays an order through a trade channel. No payment service (Alipay, Weixin, bank) is part of
 * this build: a payment is started and answered as not paid, so every order stays unpaid.
 */
public class PayPresenter {
    public final FbActivity activity;
    public final PayCallback callback;
    private final PayHandler payHandler = new PayHandler();

    public PayPresenter(FbActivity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public PayHandler getPayHandler() {
        return payHandler;
    }

    public void pay(PayApis.TradeChannel tradeChannel, String orderId, DiscountInfo.InstalmentInfo instalmentInfo) {
        callback.onPayStart();
        callback.onPayFailed("支付服务不可用，订单未支付");
    }

    /** Holds the action that repeats the last payment, for a retry after a failure. */
    public static class PayHandler {
        private Runnable retryAction;

        public void setRetryAction(Runnable retryAction) {
            this.retryAction = retryAction;
        }

        public void retry() {
            if (retryAction != null) {
                retryAction.run();
            }
        }
    }
}
