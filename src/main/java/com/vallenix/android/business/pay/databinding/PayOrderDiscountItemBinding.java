/*
 * Binds the pay_order_discount_item layout, a LinearLayout root with three required children found
 * by ID. bind casts the root first, then checks each child in turn and throws naming the first
 * missing ID. The root is stored as both rootView and container.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class PayOrderDiscountItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView freeGiftName;
    @NonNull
    public final TextView freeGiftNumbers;
    @NonNull
    public final LinearLayout totalFeeContainer;

    public PayOrderDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView freeGiftName, @NonNull TextView freeGiftNumbers, @NonNull LinearLayout totalFeeContainer) {
        this.rootView = rootView;
        this.container = container;
        this.freeGiftName = freeGiftName;
        this.freeGiftNumbers = freeGiftNumbers;
        this.totalFeeContainer = totalFeeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayOrderDiscountItemBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if all children exist.
        LinearLayout container = (LinearLayout) view;
        // i keeps the ID under test. If free_gift_name exists but free_gift_numbers does not, the
        // exception names free_gift_numbers and total_fee_container is never looked up.
        int i = R.id.free_gift_name;
        TextView freeGiftName = (TextView) view.findViewById(i);
        if (freeGiftName != null) {
            i = R.id.free_gift_numbers;
            TextView freeGiftNumbers = (TextView) view.findViewById(i);
            if (freeGiftNumbers != null) {
                i = R.id.total_fee_container;
                LinearLayout totalFeeContainer = (LinearLayout) view.findViewById(i);
                if (totalFeeContainer != null) {
                    // container is passed for both the rootView and container parameters.
                    return new PayOrderDiscountItemBinding(container, container, freeGiftName, freeGiftNumbers, totalFeeContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PayOrderDiscountItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout attributes from XML are not applied and
        // the item is returned detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PayOrderDiscountItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind gets the item root. If attachToParent is true and the
        // parent is null, this throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.pay_order_discount_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
