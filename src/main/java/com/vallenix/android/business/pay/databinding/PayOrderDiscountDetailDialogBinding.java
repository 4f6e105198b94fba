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

/**
 * Views of pay_order_discount_detail_dialog. container and rootView are the same ConstraintLayout
 * object, so a change made through either field affects the root.
 */
public final class PayOrderDiscountDetailDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView close;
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

    /**
     * bind passes the same instance as both the root and the container arguments.
     */
    public PayOrderDiscountDetailDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull Divider divider2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.close = imageView;
        this.container = constraintLayout2;
        this.dialogContentBg = view;
        this.divider = divider2;
        this.orderDiscountDetailList = recyclerView;
        this.title = textView;
        this.totalDiscountContainer = frameLayout;
        this.totalFee = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayOrderDiscountDetailDialogBinding bind(@NonNull View view) {
        // Lookups run in the order close, dialog_content_bg, divider, order_discount_detail_list,
        // title, total_discount_container, total_fee. i tracks the current id so the exception
        // names the first missing one.
        int i = R.id.close;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            // The root is cast only after close is found, so a missing close is reported before a
            // wrong root class. A root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.dialog_content_bg;
            // Kept as a plain View, so any view class with this id is accepted.
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                i = R.id.divider;
                Divider divider2 = (Divider) view.findViewById(i);
                if (divider2 != null) {
                    i = R.id.order_discount_detail_list;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                    if (recyclerView != null) {
                        i = R.id.title;
                        TextView textView = (TextView) view.findViewById(i);
                        if (textView != null) {
                            i = R.id.total_discount_container;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
                            if (frameLayout != null) {
                                i = R.id.total_fee;
                                TextView textView2 = (TextView) view.findViewById(i);
                                if (textView2 != null) {
                                    return new PayOrderDiscountDetailDialogBinding(constraintLayout, imageView, constraintLayout, findViewById, divider2, recyclerView, textView, frameLayout, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PayOrderDiscountDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
