/*
 * Shows a dialog that presents one coupon and offers two exits. The close button dismisses it and
 * then runs the caller's close callback. The buy button only dismisses it, so the user stays on
 * the current page. The gift flag picks the title: a one-time gift offer, or a question asking the
 * user to confirm leaving the coupon unused.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BaseDialog;

public class ContinueCouponPayDialog extends BaseDialog {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.close)
    public View close;
    @BindView(R.id.coupon_show_view)
    public CouponShowView couponShowView;
    @BindView(R.id.buy_view)
    public TextView buyView;
    public FbActivity activity;
    public boolean gift;
    public Coupon coupon;
    public Runnable closeCallback;

    public ContinueCouponPayDialog(FbActivity activity, boolean gift, Coupon coupon, Runnable closeCallback) {
        super(activity, activity.getDialogManager(), null);
        this.activity = activity;
        this.gift = gift;
        this.coupon = coupon;
        this.closeCallback = closeCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vip_continue_coupon_pay_dialog, null);
        setContentView(view);
        // Binding must come after setContentView and before the listeners are set, because the
        // bound fields stay null until ButterKnife fills them from the inflated view.
        ButterKnife.bind(this, view);
        close.setOnClickListener(v -> {
            dismiss();
            // A null callback is allowed; the dialog then only closes.
            if (closeCallback != null) {
                closeCallback.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        buyView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (gift) {
            title.setText("赠送今日限定优惠，仅此一次");
        } else {
            title.setText("确认暂不使用优惠券吗？");
        }
        couponShowView.render(coupon);
    }

}
