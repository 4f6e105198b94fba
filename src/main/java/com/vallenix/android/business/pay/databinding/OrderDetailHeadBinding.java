/*
 * Binds the views of R.layout.order_detail_head to typed fields for the order, payment, discount
 * and total text views, an unfold icon and two divider views. An instance comes from inflate,
 * which builds the layout, attaches it to parent only when asked, and passes the root to bind, or
 * from calling bind on a root inflated elsewhere. bind looks up each id in a fixed order and
 * throws a NullPointerException naming the first one missing, so every field of a returned
 * instance is non-null. Unlike the two other bindings here, the root is a ShadowConstraintLayout
 * and is held only once, as rootLayout.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

/**
 * All fields are final and set once in the constructor; nothing here changes the views it holds.
 */
public final class OrderDetailHeadBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final com.vallenix.android.ui.shadow.ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView discountTitle;

    @NonNull
    public final ImageView discountUnfoldIcon;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView orderInfoTitle;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView payFee;

    @NonNull
    public final TextView payInstalmentFee;

    @NonNull
    public final TextView payInstalmentTip;

    @NonNull
    public final TextView payOrderId;

    @NonNull
    public final TextView payOrderTime;

    /**
     * Declared as a plain View, as is titleDividerLine, so the layout may use any view type for
     * these ids.
     */
    @NonNull
    public final View priceDividerLine;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final View titleDividerLine;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView totalTitle;

    /**
     * Stores the references as given without checking them; only bind guarantees they are
     * non-null.
     */
    public OrderDetailHeadBinding(
        @NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout rootLayout,
        @NonNull TextView discount,
        @NonNull TextView discountTitle,
        @NonNull ImageView discountUnfoldIcon,
        @NonNull TextView orderId,
        @NonNull TextView orderInfoTitle,
        @NonNull TextView orderTime,
        @NonNull TextView payFee,
        @NonNull TextView payInstalmentFee,
        @NonNull TextView payInstalmentTip,
        @NonNull TextView payOrderId,
        @NonNull TextView payOrderTime,
        @NonNull View priceDividerLine,
        @NonNull TextView productCount,
        @NonNull View titleDividerLine,
        @NonNull TextView total,
        @NonNull TextView totalTitle) {
        this.rootLayout = rootLayout;
        this.discount = discount;
        this.discountTitle = discountTitle;
        this.discountUnfoldIcon = discountUnfoldIcon;
        this.orderId = orderId;
        this.orderInfoTitle = orderInfoTitle;
        this.orderTime = orderTime;
        this.payFee = payFee;
        this.payInstalmentFee = payInstalmentFee;
        this.payInstalmentTip = payInstalmentTip;
        this.payOrderId = payOrderId;
        this.payOrderTime = payOrderTime;
        this.priceDividerLine = priceDividerLine;
        this.productCount = productCount;
        this.titleDividerLine = titleDividerLine;
        this.total = total;
        this.totalTitle = totalTitle;
    }

    @Override
    @NonNull
    public com.vallenix.android.ui.shadow.ShadowConstraintLayout getRoot() {
        // Returns the root narrowed to ShadowConstraintLayout, so callers need no cast to use that
        // type.
        return rootLayout;
    }

    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout size attributes have nothing to resolve against,
        // and the caller must add the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so the result is the layout root; when attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.order_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailHeadBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id that came back null.
        int id;
        // Every break leaves this labelled block for the shared error path; only a full set of
        // lookups reaches the return inside it.
        missingId: {
            id = R.id.discount;
            // A view of another type under this id makes the generic findViewById throw
            // ClassCastException on assignment rather than count as missing.
            TextView discount = rootView.findViewById(id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discount_title;
            TextView discountTitle = rootView.findViewById(id);
            if (discountTitle == null) {
                break missingId;
            }

            id = R.id.discount_unfold_icon;
            ImageView discountUnfoldIcon = rootView.findViewById(id);
            if (discountUnfoldIcon == null) {
                break missingId;
            }

            id = R.id.order_id;
            TextView orderId = rootView.findViewById(id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.order_info_title;
            TextView orderInfoTitle = rootView.findViewById(id);
            if (orderInfoTitle == null) {
                break missingId;
            }

            id = R.id.order_time;
            TextView orderTime = rootView.findViewById(id);
            if (orderTime == null) {
                break missingId;
            }

            id = R.id.pay_fee;
            TextView payFee = rootView.findViewById(id);
            if (payFee == null) {
                break missingId;
            }

            id = R.id.pay_instalment_fee;
            TextView payInstalmentFee = rootView.findViewById(id);
            if (payInstalmentFee == null) {
                break missingId;
            }

            id = R.id.pay_instalment_tip;
            TextView payInstalmentTip = rootView.findViewById(id);
            if (payInstalmentTip == null) {
                break missingId;
            }

            id = R.id.pay_order_id;
            TextView payOrderId = rootView.findViewById(id);
            if (payOrderId == null) {
                break missingId;
            }

            id = R.id.pay_order_time;
            TextView payOrderTime = rootView.findViewById(id);
            if (payOrderTime == null) {
                break missingId;
            }

            id = R.id.price_divider_line;
            View priceDividerLine = rootView.findViewById(id);
            if (priceDividerLine == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = rootView.findViewById(id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.title_divider_line;
            View titleDividerLine = rootView.findViewById(id);
            if (titleDividerLine == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            id = R.id.total_title;
            TextView totalTitle = rootView.findViewById(id);
            if (totalTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a layout with all ids but a root
            // of another type throws ClassCastException at this point instead of the missing-view
            // error.
            return new OrderDetailHeadBinding((com.vallenix.android.ui.shadow.ShadowConstraintLayout) rootView, discount, discountTitle,
                    discountUnfoldIcon, orderId, orderInfoTitle, orderTime, payFee,
                    payInstalmentFee, payInstalmentTip, payOrderId, payOrderTime, priceDividerLine,
                    productCount, titleDividerLine, total, totalTitle);
        }
        // For example, if discount_title is absent, the block is left with id equal to
        // R.id.discount_title and the message names that entry; later lookups such as order_id are
        // never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
