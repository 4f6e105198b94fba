/*
 * Builds its three text rows in code, with no layout file, stacked and centred. render fills them
 * through CouponUtils for a coupon, or hides the whole view when given null.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.pay.CouponUtils;
import com.vallenix.android.business.pay.data.Coupon;

/** One coupon as the pay dialogs show it: its amount, its kind, and how long it holds. */
public class CouponShowView extends LinearLayout {
    public final TextView amountView;
    public final TextView typeView;
    public final TextView periodView;

    public CouponShowView(Context context) {
        this(context, null);
    }

    public CouponShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Created in this order, so the rows stack as amount, kind, then period. Sizes are in sp,
        // so they follow the user's font scale.
        amountView = text(context, 24, 0xFFF8563D);
        typeView = text(context, 14, 0xFF3C464F);
        periodView = text(context, 12, 0xFF8A9095);
    }

    /**
     * Adds the new view to this layout before returning it, so each call appends a row below the
     * earlier ones.
     */
    public TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void render(Coupon coupon) {
        // null hides the view; a later non-null coupon makes it visible again before the rows are
        // filled.
        if (coupon == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        amountView.setText(CouponUtils.getCouponAmountText(coupon));
        typeView.setText(CouponUtils.getTypeName(coupon.type));
        periodView.setText(CouponUtils.getValidPeriodText(coupon));
    }
}
