/*
 * Binds the pay_order_free_gift_item layout, whose LinearLayout root holds three required
 * children. inflate builds it detached and passes it to bind, which casts the root, finds each
 * child by ID and builds the binding only if none is missing. The root fills both rootView and
 * container, and the fields and lookups match those of the discount item binding.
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

public final class PayOrderFreeGiftItemBinding implements ViewBinding {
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

    public PayOrderFreeGiftItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView freeGiftName, @NonNull TextView freeGiftNumbers, @NonNull LinearLayout totalFeeContainer) {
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
    public static PayOrderFreeGiftItemBinding bind(@NonNull View view) {
        // Casting first means a root that is not a LinearLayout fails with ClassCastException
        // before any child is searched for.
        LinearLayout container = (LinearLayout) view;
        // The failing ID stays in i for the message: with free_gift_name missing, the exception
        // names it and no further lookups run.
        int i = R.id.free_gift_name;
        TextView freeGiftName = (TextView) view.findViewById(i);
        if (freeGiftName != null) {
            i = R.id.free_gift_numbers;
            TextView freeGiftNumbers = (TextView) view.findViewById(i);
            if (freeGiftNumbers != null) {
                i = R.id.total_fee_container;
                LinearLayout totalFeeContainer = (LinearLayout) view.findViewById(i);
                if (totalFeeContainer != null) {
                    return new PayOrderFreeGiftItemBinding(container, container, freeGiftName, freeGiftNumbers, totalFeeContainer);
                }
            }
        }
        // Only a null lookup reaches here; the message is built from the resource name of the ID
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PayOrderFreeGiftItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root's layout attributes from XML are not applied and the
        // item comes back unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PayOrderFreeGiftItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so bind receives the item root. If attachToParent is true, the parent
        // must be non-null, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.pay_order_free_gift_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
