package com.vallenix.android.module.pay.huabei.pay;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.JsonUtils;
import unnamed.LogConstants;
import unnamed.PayCallback;
import unnamed.RetrofitManager;

/**
 * Pays an order through a trade channel: the order and the channel's pay info come from the app's
 * server (PayApis). The payment app itself (Alipay, Weixin), a billing service, is not part of
 * this build: startPaymentApp stands in for it and answers every payment as not paid, so every
 * order stays unpaid.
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

    private static PayApis api() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, PayApis.class);
    }

    /**
     * Makes the order of one product on the server, through the pre-order call first where the page
     * shows a discount, and pays the returned order; a retry pays that order again. A failure
     * reply shows its message and pays nothing.
     */
    public void payNewOrder(PayApis.TradeChannel tradeChannel, Product product, String source, boolean preOrder) {
        RequestOrder order = newOrder(source, product.getContentType(), product.getProductId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(order));
        Observable<BaseRsp<PayOrder>> created = preOrder
                ? api().getPreOrder(order).flatMap(rsp -> {
                    rsp.getDataWhenSuccess();
                    return api().createUnifiedOrder(source, body);
                })
                : api().createUnifiedOrder(source, body);
        payOrder(tradeChannel, created.map(BaseRsp::getDataWhenSuccess));
    }

    /** A one-item order, as the lecture pages' BuyUtils makes it. */
    public static RequestOrder newOrder(String source, int contentType, long productId) {
        RequestOrder order = new RequestOrder();
        order.setSource(source);
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(contentType);
        item.setProductId(productId);
        item.setQuantity(1);
        order.setContents(Collections.singletonList(item));
        return order;
    }

    /**
     * Pays the order that the server makes; a retry pays that order again. A failure shows its
     * message and pays nothing.
     */
    public void payOrder(PayApis.TradeChannel tradeChannel, Observable<PayOrder> created) {
        created.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payOrder -> {
                    String orderId = String.valueOf(payOrder.getId());
                    payHandler.setRetryAction(() -> pay(tradeChannel, orderId, null));
                    pay(tradeChannel, orderId, null);
                }, e -> callback.onPayFailed(e.getMessage()));
    }

    /** Asks the server for the channel's pay info of the order and hands it to the payment app. */
    public void pay(PayApis.TradeChannel tradeChannel, String orderId, DiscountInfo.InstalmentInfo instalmentInfo) {
        callback.onPayStart();
        Observable<? extends BaseRsp<?>> payInfo = tradeChannel == PayApis.TradeChannel.WEIXIN
                ? api().getWeixinPayInfo(orderId)
                : api().getAlipayOrderInfo(instalmentInfo == null
                        ? new PayApis.AlipayOrderRequestData(orderId, tradeChannel)
                        : new PayApis.AlipayOrderRequestData(orderId, tradeChannel, true, instalmentInfo.period));
        payInfo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<BaseRsp<?>>(activity) {
                    @Override
                    public void onSuccess(BaseRsp<?> rsp) {
                        if (rsp.isSuccess()) {
                            startPaymentApp(tradeChannel, rsp.getData());
                        } else {
                            callback.onPayFailed(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        callback.onPayFailed(e.getMessage());
                    }
                });
    }

    /** Stand-in for the payment app (Alipay, Weixin), a billing service: it answers not paid. */
    private void startPaymentApp(PayApis.TradeChannel tradeChannel, Object payInfo) {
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
