package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.FbFlowLayout;

/**
 * Holds the views of the pay_order_detail_content_item layout. The root is a LinearLayout, and
 * every other field is a required child, so no field is null once bind returns.
 */
public final class PayOrderDetailContentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView date;
    @NonNull
    public final FrameLayout earnestOrderInfoContainer;
    @NonNull
    public final ConstraintLayout hintContent;
    @NonNull
    public final TextView price;
    @NonNull
    public final FbFlowLayout productServices;
    @NonNull
    public final TextView signAgreement;
    @NonNull
    public final ImageView signIcon;
    @NonNull
    public final LinearLayout teacherList;
    @NonNull
    public final FrameLayout teacherPriceContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleDividerLine;

    /**
     * Arguments map to fields in declaration order. The root comes first and is not looked up by
     * id.
     */
    public PayOrderDetailContentItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView3, @NonNull FbFlowLayout fbFlowLayout, @NonNull TextView textView4, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout2, @NonNull TextView textView5, @NonNull View view) {
        this.rootView = linearLayout;
        this.agreementText = textView;
        this.date = textView2;
        this.earnestOrderInfoContainer = frameLayout;
        this.hintContent = constraintLayout;
        this.price = textView3;
        this.productServices = fbFlowLayout;
        this.signAgreement = textView4;
        this.signIcon = imageView;
        this.teacherList = linearLayout2;
        this.teacherPriceContainer = frameLayout2;
        this.title = textView5;
        this.titleDividerLine = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. The root
     * is cast to LinearLayout only after all twelve lookups succeed, so a root of another class
     * throws ClassCastException only at the return.
     */
    @NonNull
    public static PayOrderDetailContentItemBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the first missing view
        // rather than the last one tried.
        int i = R.id.agreement_text;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.date;
            TextView textView2 = (TextView) view.findViewById(i);
            if (textView2 != null) {
                i = R.id.earnest_order_info_container;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
                if (frameLayout != null) {
                    i = R.id.hint_content;
                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(i);
                    if (constraintLayout != null) {
                        i = R.id.price;
                        TextView textView3 = (TextView) view.findViewById(i);
                        if (textView3 != null) {
                            i = R.id.product_services;
                            FbFlowLayout fbFlowLayout = (FbFlowLayout) view.findViewById(i);
                            if (fbFlowLayout != null) {
                                i = R.id.sign_agreement;
                                TextView textView4 = (TextView) view.findViewById(i);
                                if (textView4 != null) {
                                    i = R.id.sign_icon;
                                    ImageView imageView = (ImageView) view.findViewById(i);
                                    if (imageView != null) {
                                        i = R.id.teacher_list;
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                                        if (linearLayout != null) {
                                            i = R.id.teacher_price_container;
                                            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(i);
                                            if (frameLayout2 != null) {
                                                i = R.id.title;
                                                TextView textView5 = (TextView) view.findViewById(i);
                                                if (textView5 != null) {
                                                    i = R.id.title_divider_line;
                                                    // Typed as a plain View, so any view class with this
                                                    // id satisfies the lookup.
                                                    View findViewById = view.findViewById(i);
                                                    if (findViewById != null) {
                                                        return new PayOrderDetailContentItemBinding((LinearLayout) view, textView, textView2, frameLayout, constraintLayout, textView3, fbFlowLayout, textView4, imageView, linearLayout, frameLayout2, textView5, findViewById);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PayOrderDetailContentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout attributes are not turned into LayoutParams, and
        // the caller gets a detached view.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PayOrderDetailContentItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies LayoutParams. Attaching happens
        // below so that bind receives this layout's root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.pay_order_detail_content_item, viewGroup, false);
        // If attachToParent is true and viewGroup is null, this throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
