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

/**
 * Views of pay_order_earnest_stat. container is the root ConstraintLayout itself.
 */
public final class PayOrderEarnestStatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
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
     * Parameter order differs from field order: container is the sixth argument, after the four
     * earnest views, not the second. Swapping arguments of matching types still compiles but binds
     * the wrong views.
     */
    public PayOrderEarnestStatBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull RoundCornerButton roundCornerButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull RoundCornerButton roundCornerButton2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.dotList = linearLayout;
        this.earnestOrderDot = roundCornerButton;
        this.earnestOrderMoney = textView;
        this.earnestOrderStat = textView2;
        this.container = constraintLayout2;
        this.finalOrderDot = roundCornerButton2;
        this.finalOrderMoney = textView3;
        this.finalOrderStat = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayOrderEarnestStatBinding bind(@NonNull View view) {
        // i holds the id currently looked up, so the exception names the first missing view.
        int i = R.id.dot_list;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.earnest_order_dot;
            RoundCornerButton roundCornerButton = (RoundCornerButton) view.findViewById(i);
            if (roundCornerButton != null) {
                i = R.id.earnest_order_money;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    i = R.id.earnest_order_stat;
                    TextView textView2 = (TextView) view.findViewById(i);
                    if (textView2 != null) {
                        // The root cast runs only after the four earnest views are found. A root
                        // that is not a ConstraintLayout then throws ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.final_order_dot;
                        RoundCornerButton roundCornerButton2 = (RoundCornerButton) view.findViewById(i);
                        if (roundCornerButton2 != null) {
                            i = R.id.final_order_money;
                            TextView textView3 = (TextView) view.findViewById(i);
                            if (textView3 != null) {
                                i = R.id.final_order_stat;
                                TextView textView4 = (TextView) view.findViewById(i);
                                if (textView4 != null) {
                                    // constraintLayout fills both the root slot and the container
                                    // slot.
                                    return new PayOrderEarnestStatBinding(constraintLayout, linearLayout, roundCornerButton, textView, textView2, constraintLayout, roundCornerButton2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returns null. The message carries the resource name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PayOrderEarnestStatBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
