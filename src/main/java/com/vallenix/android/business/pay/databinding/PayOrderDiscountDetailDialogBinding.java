/*
 * Binds the views of the pay_order_discount_detail_dialog layout, whose root is a
 * ConstraintLayout. inflate builds the layout detached and passes the root to bind. bind looks up
 * six child views by ID in order and builds the binding only when all are present; otherwise it
 * throws naming the first missing ID. The root fills both rootView and container, so the two
 * fields refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.Divider;

public final class PayOrderDiscountDetailDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView close;
    /**
     * Same object as rootView; bind passes the root, cast to ConstraintLayout, into both slots.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View dialogContentBg;
    @NonNull
    public final Divider divider;
    @NonNull
    public final RecyclerView orderDiscountDetailList;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout totalDiscountContainer;
    @NonNull
    public final TextView totalFee;

    public PayOrderDiscountDetailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ConstraintLayout container, @NonNull View dialogContentBg, @NonNull Divider divider, @NonNull RecyclerView orderDiscountDetailList, @NonNull TextView title, @NonNull FrameLayout totalDiscountContainer, @NonNull TextView totalFee) {
        this.rootView = rootView;
        this.close = close;
        this.container = container;
        this.dialogContentBg = dialogContentBg;
        this.divider = divider;
        this.orderDiscountDetailList = orderDiscountDetailList;
        this.title = title;
        this.totalDiscountContainer = totalDiscountContainer;
        this.totalFee = totalFee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayOrderDiscountDetailDialogBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the exception names the one that failed. For example,
        // if close and dialog_content_bg are found but divider is not, the message names divider
        // and the three later lookups never run.
        int i = R.id.close;
        ImageView close = (ImageView) view.findViewById(i);
        if (close != null) {
            // The root is cast right after close is found, so a root that is not a
            // ConstraintLayout fails with ClassCastException before any later lookup. If close is
            // missing, no cast happens at all.
            ConstraintLayout container = (ConstraintLayout) view;
            i = R.id.dialog_content_bg;
            // Uncast lookup: a view of any type with this ID satisfies the field.
            View dialogContentBg = view.findViewById(i);
            if (dialogContentBg != null) {
                i = R.id.divider;
                Divider divider = (Divider) view.findViewById(i);
                if (divider != null) {
                    i = R.id.order_discount_detail_list;
                    RecyclerView orderDiscountDetailList = (RecyclerView) view.findViewById(i);
                    if (orderDiscountDetailList != null) {
                        i = R.id.title;
                        TextView title = (TextView) view.findViewById(i);
                        if (title != null) {
                            i = R.id.total_discount_container;
                            FrameLayout totalDiscountContainer = (FrameLayout) view.findViewById(i);
                            if (totalDiscountContainer != null) {
                                i = R.id.total_fee;
                                TextView totalFee = (TextView) view.findViewById(i);
                                if (totalFee != null) {
                                    // container is passed twice, once for rootView and once for
                                    // container.
                                    return new PayOrderDiscountDetailDialogBinding(container, close, container, dialogContentBg, divider, orderDiscountDetailList, title, totalDiscountContainer, totalFee);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the ID
        // left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PayOrderDiscountDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's XML layout attributes are not applied as layout params
        // and the view stays detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PayOrderDiscountDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind receives the dialog root, not the parent. If
        // attachToParent is true and the parent is null, addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.pay_order_discount_detail_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
