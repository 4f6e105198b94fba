package com.vallenix.android.module.pay.huabei;

import android.os.Bundle;
import android.widget.TextView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.router.annotation.RequestParam;

import unnamed.PayProductInfo;

/**
 * The pay page of a sale-centre product: its name, the channel choice and a pay button. The
 * PayPresenter makes the product's order and pays it with the chosen channel; the payment app's
 * stand-in answers unpaid.
 */
public class SaleCenterPayActivity extends BaseActivity {
    @RequestParam
    public Product productInfo;
    public PayController payController;

    @Override
    public int getLayoutId() {
        return R.layout.sale_center_pay_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payController = createPayController();
        TextView nameText = findViewById(R.id.pay_product_name);
        if (productInfo != null && productInfo.getTitle() != null) {
            nameText.setText(productInfo.getTitle());
        }
        PayProductInfo payProductInfo = new PayProductInfo();
        payProductInfo.product = productInfo;
        setProductInfo(payProductInfo);
        PayChannelVerticalView channelView = findViewById(R.id.pay_channel);
        findViewById(R.id.pay_button).setOnClickListener(v -> {
            if (productInfo != null) {
                payController.pay(channelView.getPayChannel(), productInfo);
            }
        });
    }

    public PayController createPayController() {
        return new PayController(new PayPresenter(this, new PayCallback(this, null)));
    }

    public void setProductInfo(PayProductInfo productInfo) {
    }

    /** Starts payments of this page. */
    public static class PayController {
        public final PayPresenter presenter;

        public PayController(PayPresenter presenter) {
            this.presenter = presenter;
        }

        /** Makes the product's order (no discount shows here, so no pre-order call) and pays it. */
        public void pay(PayApis.TradeChannel channel, Product product) {
            presenter.payNewOrder(channel, product, null, false);
        }
    }

    /** What a payment of this page reports. */
    public static class PayCallback extends unnamed.PayCallback {
        public PayCallback(FbActivity activity, Runnable onFinish) {
            super(activity, onFinish);
        }
    }
}
