/*
 * Connects the four view fields of ContinueCouponPayDialog to views found by id in the given root
 * view, and clears them again on unbind, as the ButterKnife Unbinder contract expects.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import unnamed.ViewFinder;

public class ContinueCouponPayDialog_ViewBinding implements Unbinder {
    public ContinueCouponPayDialog target;

    @UiThread
    public ContinueCouponPayDialog_ViewBinding(ContinueCouponPayDialog target, View source) {
        this.target = target;

        target.title = ViewFinder.findViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.close = ViewFinder.findView(source, R.id.close, "field 'close'");
        target.couponShowView = ViewFinder.findViewAsType(source, R.id.coupon_show_view, "field 'couponShowView'", CouponShowView.class);
        target.buyView = ViewFinder.findViewAsType(source, R.id.buy_view, "field 'buyView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContinueCouponPayDialog target = this.target;
        // A second unbind fails here instead of silently clearing again. The target is nulled
        // before its fields, so the binding holds no reference to the dialog afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.close = null;
        target.couponShowView = null;
        target.buyView = null;
    }
}
