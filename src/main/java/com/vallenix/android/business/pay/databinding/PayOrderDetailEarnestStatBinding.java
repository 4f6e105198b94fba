/*
 * Wraps the pay_order_detail_earnest_stat layout, whose only bound view is its ShadowFrameLayout
 * root; inflate builds the layout and bind checks and casts that root.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

public final class PayOrderDetailEarnestStatBinding implements ViewBinding {
    @NonNull
    public final ShadowFrameLayout rootView;

    public PayOrderDetailEarnestStatBinding(@NonNull ShadowFrameLayout shadowFrameLayout) {
        this.rootView = shadowFrameLayout;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * There are no children to look up, so the only checks are the null test and the cast, which
     * throws ClassCastException for a root that is not a ShadowFrameLayout.
     */
    @NonNull
    public static PayOrderDetailEarnestStatBinding bind(@NonNull View view) {
        if (view != null) {
            return new PayOrderDetailEarnestStatBinding((ShadowFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PayOrderDetailEarnestStatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PayOrderDetailEarnestStatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind gets the root, not the parent. With attachToParent
        // true, the parent must be non-null or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.pay_order_detail_earnest_stat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
