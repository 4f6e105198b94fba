/*
 * Binds vip_continue_coupon_pay_dialog to an object exposing its FrameLayout root, a TextView read
 * from buy_view, an ImageView read from close, a CouponShowView and a TextView read from title.
 * Both inflate overloads inflate that layout and end in bind; bind can also be given a view
 * inflated elsewhere. Field names differ from the ids they are read from, so closeView comes from
 * R.id.close and titleView from R.id.title.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.pay.huabei.CouponShowView;

public final class VipContinueCouponPayDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView buyView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final CouponShowView couponShowView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the views unchecked; bind guarantees non-null arguments only because it returns after
     * all four lookups succeed.
     */
    public VipContinueCouponPayDialogBinding(
            @NonNull FrameLayout root,
            @NonNull TextView buyView,
            @NonNull ImageView closeView,
            @NonNull CouponShowView couponShowView,
            @NonNull TextView titleView) {
        this.root = root;
        this.buyView = buyView;
        this.closeView = closeView;
        this.couponShowView = couponShowView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipContinueCouponPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipContinueCouponPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded here; the parent, when given, only shapes the root's
        // layout params.
        View root = inflater.inflate(R.layout.vip_continue_coupon_pay_dialog, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, so a true attachToParent with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipContinueCouponPayDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookup order is buy_view, close, coupon_show_view, title; with both close and title
        // absent, only close is reported.
        missingId: {
            id = R.id.buy_view;
            TextView buyView = rootView.findViewById(id);
            if (buyView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.coupon_show_view;
            CouponShowView couponShowView = rootView.findViewById(id);
            if (couponShowView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a non-FrameLayout root throws
            // ClassCastException at this point.
            return new VipContinueCouponPayDialogBinding((FrameLayout) rootView, buyView, closeView, couponShowView,
                    titleView);
        }
        // The id left in id after the break is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
