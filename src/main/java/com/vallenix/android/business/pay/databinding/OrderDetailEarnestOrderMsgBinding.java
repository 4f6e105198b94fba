/*
 * Binds the views of R.layout.order_detail_earnest_order_msg to typed public fields so callers can
 * fill the earnest and final payment rows, the discount rows, the divider views and the total row
 * without looking up views by id. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from calling bind directly on a root that was already inflated. bind
 * looks up each required id under the root in a fixed order and stops at the first one that is
 * absent, so a returned instance has a non-null reference in every field. The root must be a
 * ShadowLinearLayout and is held twice, as rootLayout and as rootShadowLayout.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

/**
 * Every field is final and is set once in the constructor, and no method here changes any view, so
 * an instance is only a fixed set of references into one inflated layout.
 */
public final class OrderDetailEarnestOrderMsgBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The outermost view of the layout and the value getRoot returns; bind passes the same object
     * here as in rootShadowLayout.
     */
    @NonNull
    public final com.vallenix.android.ui.shadow.ShadowLinearLayout rootLayout;

    @NonNull
    public final TextView earnestDiscount;

    @NonNull
    public final FrameLayout earnestDiscountContainer;

    @NonNull
    public final TextView earnestFee;

    @NonNull
    public final FrameLayout earnestFeeContainer;

    @NonNull
    public final TextView earnestFeeTitle;

    @NonNull
    public final TextView earnestOrderId;

    @NonNull
    public final FrameLayout earnestOrderIdContainer;

    /**
     * Not found by id: bind fills it by casting the root view itself, so it is always the same
     * object as rootLayout.
     */
    @NonNull
    public final com.vallenix.android.ui.shadow.ShadowLinearLayout rootShadowLayout;

    @NonNull
    public final TextView earnestOrderTitle;

    @NonNull
    public final TextView earnestPayTime;

    @NonNull
    public final FrameLayout earnestPayTimeContainer;

    @NonNull
    public final TextView earnestPayTimeTitle;

    @NonNull
    public final TextView earnestPrice;

    @NonNull
    public final FrameLayout earnestPriceContainer;

    @NonNull
    public final FrameLayout earnestTitleContainer;

    @NonNull
    public final TextView finalDiscount;

    @NonNull
    public final FrameLayout finalDiscountContainer;

    @NonNull
    public final ImageView finalDiscountUnfoldIcon;

    @NonNull
    public final TextView finalFee;

    @NonNull
    public final FrameLayout finalFeeContainer;

    @NonNull
    public final TextView finalFeeTitle;

    @NonNull
    public final TextView finalPayTime;

    @NonNull
    public final FrameLayout finalPayTimeContainer;

    @NonNull
    public final TextView finalPayTitle;

    @NonNull
    public final TextView finalPrice;

    @NonNull
    public final FrameLayout finalPriceContainer;

    @NonNull
    public final TextView finalPriceTitle;

    @NonNull
    public final FrameLayout finalTitleContainer;

    @NonNull
    public final FrameLayout huabeiContainer;

    @NonNull
    public final TextView huabeiFee;

    /**
     * Declared as a plain View, so the layout may put any view type under this id without breaking
     * bind.
     */
    @NonNull
    public final View orderTitleDivider;

    @NonNull
    public final ImageView preDiscountUnfoldIcon;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final TextView totalFee;

    /**
     * The view under total_fee_container must be a ConstraintLayout or a subclass; any other type
     * makes bind throw ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final ConstraintLayout totalFeeContainer;

    @NonNull
    public final View totalFeeDivider;

    public OrderDetailEarnestOrderMsgBinding(
        @NonNull com.vallenix.android.ui.shadow.ShadowLinearLayout rootLayout,
        @NonNull TextView earnestDiscount,
        @NonNull FrameLayout earnestDiscountContainer,
        @NonNull TextView earnestFee,
        @NonNull FrameLayout earnestFeeContainer,
        @NonNull TextView earnestFeeTitle,
        @NonNull TextView earnestOrderId,
        @NonNull FrameLayout earnestOrderIdContainer,
        @NonNull com.vallenix.android.ui.shadow.ShadowLinearLayout rootShadowLayout,
        @NonNull TextView earnestOrderTitle,
        @NonNull TextView earnestPayTime,
        @NonNull FrameLayout earnestPayTimeContainer,
        @NonNull TextView earnestPayTimeTitle,
        @NonNull TextView earnestPrice,
        @NonNull FrameLayout earnestPriceContainer,
        @NonNull FrameLayout earnestTitleContainer,
        @NonNull TextView finalDiscount,
        @NonNull FrameLayout finalDiscountContainer,
        @NonNull ImageView finalDiscountUnfoldIcon,
        @NonNull TextView finalFee,
        @NonNull FrameLayout finalFeeContainer,
        @NonNull TextView finalFeeTitle,
        @NonNull TextView finalPayTime,
        @NonNull FrameLayout finalPayTimeContainer,
        @NonNull TextView finalPayTitle,
        @NonNull TextView finalPrice,
        @NonNull FrameLayout finalPriceContainer,
        @NonNull TextView finalPriceTitle,
        @NonNull FrameLayout finalTitleContainer,
        @NonNull FrameLayout huabeiContainer,
        @NonNull TextView huabeiFee,
        @NonNull View orderTitleDivider,
        @NonNull ImageView preDiscountUnfoldIcon,
        @NonNull TextView productCount,
        @NonNull TextView totalFee,
        @NonNull ConstraintLayout totalFeeContainer,
        @NonNull View totalFeeDivider) {
        this.rootLayout = rootLayout;
        this.earnestDiscount = earnestDiscount;
        this.earnestDiscountContainer = earnestDiscountContainer;
        this.earnestFee = earnestFee;
        this.earnestFeeContainer = earnestFeeContainer;
        this.earnestFeeTitle = earnestFeeTitle;
        this.earnestOrderId = earnestOrderId;
        this.earnestOrderIdContainer = earnestOrderIdContainer;
        this.rootShadowLayout = rootShadowLayout;
        this.earnestOrderTitle = earnestOrderTitle;
        this.earnestPayTime = earnestPayTime;
        this.earnestPayTimeContainer = earnestPayTimeContainer;
        this.earnestPayTimeTitle = earnestPayTimeTitle;
        this.earnestPrice = earnestPrice;
        this.earnestPriceContainer = earnestPriceContainer;
        this.earnestTitleContainer = earnestTitleContainer;
        this.finalDiscount = finalDiscount;
        this.finalDiscountContainer = finalDiscountContainer;
        this.finalDiscountUnfoldIcon = finalDiscountUnfoldIcon;
        this.finalFee = finalFee;
        this.finalFeeContainer = finalFeeContainer;
        this.finalFeeTitle = finalFeeTitle;
        this.finalPayTime = finalPayTime;
        this.finalPayTimeContainer = finalPayTimeContainer;
        this.finalPayTitle = finalPayTitle;
        this.finalPrice = finalPrice;
        this.finalPriceContainer = finalPriceContainer;
        this.finalPriceTitle = finalPriceTitle;
        this.finalTitleContainer = finalTitleContainer;
        this.huabeiContainer = huabeiContainer;
        this.huabeiFee = huabeiFee;
        this.orderTitleDivider = orderTitleDivider;
        this.preDiscountUnfoldIcon = preDiscountUnfoldIcon;
        this.productCount = productCount;
        this.totalFee = totalFee;
        this.totalFeeContainer = totalFeeContainer;
        this.totalFeeDivider = totalFeeDivider;
    }

    @Override
    @NonNull
    public com.vallenix.android.ui.shadow.ShadowLinearLayout getRoot() {
        // Returns the root narrowed to ShadowLinearLayout, so callers can use that type without a
        // cast.
        return rootLayout;
    }

    @NonNull
    public static OrderDetailEarnestOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout_width and
        // layout_height against, and the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent gives the LayoutParams that the root's layout attributes resolve against, and it may
     * be null only when attachToParent is false, because attaching calls parent.addView.
     */
    @NonNull
    public static OrderDetailEarnestOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout root rather than parent and bind
        // receives the view it expects; when attaching is asked for, it happens separately below.
        View root = inflater.inflate(R.layout.order_detail_earnest_order_msg, parent, false);
        if (attachToParent) {
            // Adds the root after parent's existing children, using the LayoutParams it got during
            // inflation against parent.
            parent.addView(root);
        }
        // Attaching comes before binding, so if bind throws, the root added above is still a child
        // of parent.
        return bind(root);
    }

    /**
     * Works on any root inflated from this layout. findViewById searches the root and all its
     * descendants. The ids are checked in the order below, and any null ends binding at once
     * without keeping the views found earlier.
     */
    @NonNull
    public static OrderDetailEarnestOrderMsgBinding bind(@NonNull View rootView) {
        // Set before each lookup and read only after a break, so at the error path it names the
        // first view that was not found.
        int id;
        // A normal return leaves from inside this labelled block, and every break jumps to the
        // error path after it, so one shared throw serves all the lookups.
        missingId: {
            id = R.id.earnest_discount;
            // The generic findViewById casts to the declared type when it assigns, so a view of
            // another type under this id throws ClassCastException instead of being reported as
            // missing.
            TextView earnestDiscount = rootView.findViewById(id);
            if (earnestDiscount == null) {
                break missingId;
            }

            // Each container and the text view inside it are looked up separately, so both need
            // ids in the layout; a container present without its child still fails at the child's
            // id.
            id = R.id.earnest_discount_container;
            FrameLayout earnestDiscountContainer = rootView.findViewById(id);
            if (earnestDiscountContainer == null) {
                break missingId;
            }

            id = R.id.earnest_fee;
            TextView earnestFee = rootView.findViewById(id);
            if (earnestFee == null) {
                break missingId;
            }

            id = R.id.earnest_fee_container;
            FrameLayout earnestFeeContainer = rootView.findViewById(id);
            if (earnestFeeContainer == null) {
                break missingId;
            }

            id = R.id.earnest_fee_title;
            TextView earnestFeeTitle = rootView.findViewById(id);
            if (earnestFeeTitle == null) {
                break missingId;
            }

            id = R.id.earnest_order_id;
            TextView earnestOrderId = rootView.findViewById(id);
            if (earnestOrderId == null) {
                break missingId;
            }

            id = R.id.earnest_order_id_container;
            FrameLayout earnestOrderIdContainer = rootView.findViewById(id);
            if (earnestOrderIdContainer == null) {
                break missingId;
            }

            // Needs no lookup and no null check because the root itself is the view. The cast runs
            // here, after the first seven lookups, so a root of another type is caught only if
            // those seven ids exist, and it throws ClassCastException rather than the missing-view
            // error.
            com.vallenix.android.ui.shadow.ShadowLinearLayout rootShadowLayout = (com.vallenix.android.ui.shadow.ShadowLinearLayout) rootView;

            id = R.id.earnest_order_title;
            TextView earnestOrderTitle = rootView.findViewById(id);
            if (earnestOrderTitle == null) {
                break missingId;
            }

            id = R.id.earnest_pay_time;
            TextView earnestPayTime = rootView.findViewById(id);
            if (earnestPayTime == null) {
                break missingId;
            }

            id = R.id.earnest_pay_time_container;
            FrameLayout earnestPayTimeContainer = rootView.findViewById(id);
            if (earnestPayTimeContainer == null) {
                break missingId;
            }

            id = R.id.earnest_pay_time_title;
            TextView earnestPayTimeTitle = rootView.findViewById(id);
            if (earnestPayTimeTitle == null) {
                break missingId;
            }

            id = R.id.earnest_price;
            TextView earnestPrice = rootView.findViewById(id);
            if (earnestPrice == null) {
                break missingId;
            }

            id = R.id.earnest_price_container;
            FrameLayout earnestPriceContainer = rootView.findViewById(id);
            if (earnestPriceContainer == null) {
                break missingId;
            }

            id = R.id.earnest_title_container;
            FrameLayout earnestTitleContainer = rootView.findViewById(id);
            if (earnestTitleContainer == null) {
                break missingId;
            }

            id = R.id.final_discount;
            TextView finalDiscount = rootView.findViewById(id);
            if (finalDiscount == null) {
                break missingId;
            }

            id = R.id.final_discount_container;
            FrameLayout finalDiscountContainer = rootView.findViewById(id);
            if (finalDiscountContainer == null) {
                break missingId;
            }

            id = R.id.final_discount_unfold_icon;
            ImageView finalDiscountUnfoldIcon = rootView.findViewById(id);
            if (finalDiscountUnfoldIcon == null) {
                break missingId;
            }

            id = R.id.final_fee;
            TextView finalFee = rootView.findViewById(id);
            if (finalFee == null) {
                break missingId;
            }

            id = R.id.final_fee_container;
            FrameLayout finalFeeContainer = rootView.findViewById(id);
            if (finalFeeContainer == null) {
                break missingId;
            }

            id = R.id.final_fee_title;
            TextView finalFeeTitle = rootView.findViewById(id);
            if (finalFeeTitle == null) {
                break missingId;
            }

            id = R.id.final_pay_time;
            TextView finalPayTime = rootView.findViewById(id);
            if (finalPayTime == null) {
                break missingId;
            }

            id = R.id.final_pay_time_container;
            FrameLayout finalPayTimeContainer = rootView.findViewById(id);
            if (finalPayTimeContainer == null) {
                break missingId;
            }

            id = R.id.final_pay_title;
            TextView finalPayTitle = rootView.findViewById(id);
            if (finalPayTitle == null) {
                break missingId;
            }

            id = R.id.final_price;
            TextView finalPrice = rootView.findViewById(id);
            if (finalPrice == null) {
                break missingId;
            }

            id = R.id.final_price_container;
            FrameLayout finalPriceContainer = rootView.findViewById(id);
            if (finalPriceContainer == null) {
                break missingId;
            }

            id = R.id.final_price_title;
            TextView finalPriceTitle = rootView.findViewById(id);
            if (finalPriceTitle == null) {
                break missingId;
            }

            id = R.id.final_title_container;
            FrameLayout finalTitleContainer = rootView.findViewById(id);
            if (finalTitleContainer == null) {
                break missingId;
            }

            id = R.id.huabei_container;
            FrameLayout huabeiContainer = rootView.findViewById(id);
            if (huabeiContainer == null) {
                break missingId;
            }

            id = R.id.huabei_fee;
            TextView huabeiFee = rootView.findViewById(id);
            if (huabeiFee == null) {
                break missingId;
            }

            // The same id name is looked up by the free gift binding, but each lookup searches
            // only under its own root, so the two do not clash.
            id = R.id.order_title_divider;
            View orderTitleDivider = rootView.findViewById(id);
            if (orderTitleDivider == null) {
                break missingId;
            }

            id = R.id.pre_discount_unfold_icon;
            ImageView preDiscountUnfoldIcon = rootView.findViewById(id);
            if (preDiscountUnfoldIcon == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = rootView.findViewById(id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.total_fee;
            TextView totalFee = rootView.findViewById(id);
            if (totalFee == null) {
                break missingId;
            }

            id = R.id.total_fee_container;
            ConstraintLayout totalFeeContainer = rootView.findViewById(id);
            if (totalFeeContainer == null) {
                break missingId;
            }

            id = R.id.total_fee_divider;
            View totalFeeDivider = rootView.findViewById(id);
            if (totalFeeDivider == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; rootView is cast again for the
            // first argument and is also passed as rootShadowLayout, so both root fields point to
            // one object.
            return new OrderDetailEarnestOrderMsgBinding((com.vallenix.android.ui.shadow.ShadowLinearLayout) rootView, earnestDiscount,
                    earnestDiscountContainer, earnestFee, earnestFeeContainer, earnestFeeTitle,
                    earnestOrderId, earnestOrderIdContainer, rootShadowLayout, earnestOrderTitle,
                    earnestPayTime, earnestPayTimeContainer, earnestPayTimeTitle, earnestPrice,
                    earnestPriceContainer, earnestTitleContainer, finalDiscount, finalDiscountContainer,
                    finalDiscountUnfoldIcon, finalFee, finalFeeContainer, finalFeeTitle,
                    finalPayTime, finalPayTimeContainer, finalPayTitle, finalPrice,
                    finalPriceContainer, finalPriceTitle, finalTitleContainer, huabeiContainer,
                    huabeiFee, orderTitleDivider, preDiscountUnfoldIcon, productCount,
                    totalFee, totalFeeContainer, totalFeeDivider);
        }
        // Turns the numeric id into its full resource name of the form package:type/entry. For
        // example, if every view up to final_fee exists but final_fee is absent, id still holds
        // R.id.final_fee and the message ends with id/final_fee; lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so neither inflate nor bind declares it; inflate passes it on to its caller
        // unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
