/*
 * Binds the pay_order_earnest_stat layout, a ConstraintLayout root with seven required children.
 * inflate creates the layout detached and hands the root to bind. bind checks each child by ID in
 * order and stops at the first missing one with an exception naming it. The constructor takes
 * container sixth, unlike its place among the fields, so direct callers must follow the parameter
 * list.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class PayOrderEarnestStatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same view as rootView; bind supplies the root for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout dotList;
    @NonNull
    public final RoundCornerButton earnestOrderDot;
    @NonNull
    public final TextView earnestOrderMoney;
    @NonNull
    public final TextView earnestOrderStat;
    @NonNull
    public final RoundCornerButton finalOrderDot;
    @NonNull
    public final TextView finalOrderMoney;
    @NonNull
    public final TextView finalOrderStat;

    /**
     * Assigns each argument to the field of the same name; container is the sixth parameter here,
     * though it is declared second among the fields.
     */
    public PayOrderEarnestStatBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dotList, @NonNull RoundCornerButton earnestOrderDot, @NonNull TextView earnestOrderMoney, @NonNull TextView earnestOrderStat, @NonNull ConstraintLayout container, @NonNull RoundCornerButton finalOrderDot, @NonNull TextView finalOrderMoney, @NonNull TextView finalOrderStat) {
        this.rootView = rootView;
        this.dotList = dotList;
        this.earnestOrderDot = earnestOrderDot;
        this.earnestOrderMoney = earnestOrderMoney;
        this.earnestOrderStat = earnestOrderStat;
        this.container = container;
        this.finalOrderDot = finalOrderDot;
        this.finalOrderMoney = finalOrderMoney;
        this.finalOrderStat = finalOrderStat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayOrderEarnestStatBinding bind(@NonNull View view) {
        // i holds the ID of the current lookup. If dot_list, earnest_order_dot and
        // earnest_order_money are found but earnest_order_stat is not, the exception names
        // earnest_order_stat and the root is never cast.
        int i = R.id.dot_list;
        LinearLayout dotList = (LinearLayout) view.findViewById(i);
        if (dotList != null) {
            i = R.id.earnest_order_dot;
            RoundCornerButton earnestOrderDot = (RoundCornerButton) view.findViewById(i);
            if (earnestOrderDot != null) {
                i = R.id.earnest_order_money;
                TextView earnestOrderMoney = (TextView) view.findViewById(i);
                if (earnestOrderMoney != null) {
                    i = R.id.earnest_order_stat;
                    TextView earnestOrderStat = (TextView) view.findViewById(i);
                    if (earnestOrderStat != null) {
                        // The root is cast midway, only after the four earnest views are found. A
                        // root that is not a ConstraintLayout throws ClassCastException here,
                        // before the final-order lookups.
                        ConstraintLayout container = (ConstraintLayout) view;
                        i = R.id.final_order_dot;
                        RoundCornerButton finalOrderDot = (RoundCornerButton) view.findViewById(i);
                        if (finalOrderDot != null) {
                            i = R.id.final_order_money;
                            TextView finalOrderMoney = (TextView) view.findViewById(i);
                            if (finalOrderMoney != null) {
                                i = R.id.final_order_stat;
                                TextView finalOrderStat = (TextView) view.findViewById(i);
                                if (finalOrderStat != null) {
                                    // container fills both the root slot and the container
                                    // slot.
                                    return new PayOrderEarnestStatBinding(container, dotList, earnestOrderDot, earnestOrderMoney, earnestOrderStat, container, finalOrderDot, finalOrderMoney, finalOrderStat);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName converts the numeric ID in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PayOrderEarnestStatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout attributes are not turned into layout params and
        // the view is not attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PayOrderEarnestStatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's root rather than the parent. If
        // attachToParent is true and the parent is null, this throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.pay_order_earnest_stat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
