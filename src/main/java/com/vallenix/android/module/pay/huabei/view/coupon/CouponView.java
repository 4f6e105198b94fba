/*
 * A horizontal row with a label filling the free width and the amount text at its end. setCoupon
 * stores the coupon and rewrites the amount, and a null coupon shows the none-chosen text.
 */
package com.vallenix.android.module.pay.huabei.view.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.pay.CouponUtils;
import com.vallenix.android.business.pay.data.Coupon;

/** The coupon row of a pay page: the chosen coupon's amount, or that none is chosen. */
public class CouponView extends LinearLayout {
    private final TextView amountView;
    private Coupon coupon;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(context);
        label.setText("优惠券");
        // A width of 0 with weight 1 makes the label take all the free space, which pushes the
        // amount to the end.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        amountView = new TextView(context);
        addView(amountView);
        // The row starts with no coupon chosen.
        setCoupon(null);
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
        // The amount text for a chosen coupon comes from CouponUtils.
        amountView.setText(coupon == null ? "未使用" : CouponUtils.getCouponAmountText(coupon));
    }

    public Coupon getCoupon() {
        return coupon;
    }
}
