/*
 * Holds typed references to the views of the coupon_item_view layout. inflate creates the layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names that id's resource. The
 * fields are final and set once by the constructor, so a binding stays tied to the view tree it
 * was built from.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class CouponItemViewBinding implements ViewBinding {
    /**
     * The inflated root; bind casts the given view to ConstraintLayout, so the layout's root must
     * be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View leftView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final View rightView;

    @NonNull
    public final TextView scopeView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final ImageView typeView;

    public CouponItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descView,
            @NonNull Guideline guideline, @NonNull View leftView, @NonNull TextView priceView,
            @NonNull View rightView, @NonNull TextView scopeView, @NonNull TextView timeView,
            @NonNull ImageView typeView) {
        this.rootView = rootView;
        this.descView = descView;
        this.guideline = guideline;
        this.leftView = leftView;
        this.priceView = priceView;
        this.rightView = rightView;
        this.scopeView = scopeView;
        this.timeView = timeView;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are not resolved against any
     * container and the view is left detached.
     */
    @NonNull
    public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can build layout params for it; attaching is done
     * separately with addView, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.coupon_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponItemViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies which view was
        // missing.
        int id;
        // Each break leaves this labeled block and falls through to the throw below; reaching the
        // return means all eight children were found.
        missingId: {
            id = R.id.coupon_item_desc;
            TextView descView = rootView.findViewById(id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.coupon_item_guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.coupon_item_left;
            View leftView = rootView.findViewById(id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.coupon_item_price;
            TextView priceView = rootView.findViewById(id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.coupon_item_right;
            View rightView = rootView.findViewById(id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.coupon_item_scope;
            TextView scopeView = rootView.findViewById(id);
            if (scopeView == null) {
                break missingId;
            }

            id = R.id.coupon_item_time;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.coupon_item_type;
            ImageView typeView = rootView.findViewById(id);
            if (typeView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root fails
            // here with ClassCastException.
            return new CouponItemViewBinding((ConstraintLayout) rootView, descView, guideline, leftView, priceView,
                    rightView, scopeView, timeView, typeView);
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
