/*
 * Gives typed access to the views of the pay_order_detail_content_item layout, whose root is a
 * LinearLayout. The inflate methods build the layout and hand its root to bind. bind looks up
 * twelve child views by ID, one after another, and passes them with the root to the constructor. A
 * missing child ends the chain with an exception, so a binding returned by bind has every field
 * non-null.
 */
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

public final class PayOrderDetailContentItemBinding implements ViewBinding {
    /**
     * Root of the layout; bind fills it with the view it was given, cast to LinearLayout, and
     * getRoot returns it.
     */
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

    public PayOrderDetailContentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText, @NonNull TextView date, @NonNull FrameLayout earnestOrderInfoContainer, @NonNull ConstraintLayout hintContent, @NonNull TextView price, @NonNull FbFlowLayout productServices, @NonNull TextView signAgreement, @NonNull ImageView signIcon, @NonNull LinearLayout teacherList, @NonNull FrameLayout teacherPriceContainer, @NonNull TextView title, @NonNull View titleDividerLine) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.date = date;
        this.earnestOrderInfoContainer = earnestOrderInfoContainer;
        this.hintContent = hintContent;
        this.price = price;
        this.productServices = productServices;
        this.signAgreement = signAgreement;
        this.signIcon = signIcon;
        this.teacherList = teacherList;
        this.teacherPriceContainer = teacherPriceContainer;
        this.title = title;
        this.titleDividerLine = titleDividerLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PayOrderDetailContentItemBinding bind(@NonNull View view) {
        // i always holds the ID being tried, so the throw below reports that exact ID. For
        // example, if agreement_text and date are found but earnest_order_info_container is not, i
        // still holds the third ID and no later lookups run.
        int i = R.id.agreement_text;
        // findViewById searches the view and its descendants. The cast throws ClassCastException
        // if a view with this ID exists but is not a TextView, which is a different failure from
        // the missing-view path.
        TextView agreementText = (TextView) view.findViewById(i);
        if (agreementText != null) {
            i = R.id.date;
            TextView date = (TextView) view.findViewById(i);
            if (date != null) {
                i = R.id.earnest_order_info_container;
                FrameLayout earnestOrderInfoContainer = (FrameLayout) view.findViewById(i);
                if (earnestOrderInfoContainer != null) {
                    i = R.id.hint_content;
                    ConstraintLayout hintContent = (ConstraintLayout) view.findViewById(i);
                    if (hintContent != null) {
                        i = R.id.price;
                        TextView price = (TextView) view.findViewById(i);
                        if (price != null) {
                            i = R.id.product_services;
                            FbFlowLayout productServices = (FbFlowLayout) view.findViewById(i);
                            if (productServices != null) {
                                i = R.id.sign_agreement;
                                TextView signAgreement = (TextView) view.findViewById(i);
                                if (signAgreement != null) {
                                    i = R.id.sign_icon;
                                    ImageView signIcon = (ImageView) view.findViewById(i);
                                    if (signIcon != null) {
                                        i = R.id.teacher_list;
                                        LinearLayout teacherList = (LinearLayout) view.findViewById(i);
                                        if (teacherList != null) {
                                            i = R.id.teacher_price_container;
                                            FrameLayout teacherPriceContainer = (FrameLayout) view.findViewById(i);
                                            if (teacherPriceContainer != null) {
                                                i = R.id.title;
                                                TextView title = (TextView) view.findViewById(i);
                                                if (title != null) {
                                                    i = R.id.title_divider_line;
                                                    // No cast here, because the field is a plain View,
                                                    // so a view of any type with this ID is accepted.
                                                    View titleDividerLine = view.findViewById(i);
                                                    if (titleDividerLine != null) {
                                                        // The root is cast only now, after all twelve
                                                        // children were found. A root that is not a
                                                        // LinearLayout throws ClassCastException here, not
                                                        // the missing-view exception.
                                                        return new PayOrderDetailContentItemBinding((LinearLayout) view, agreementText, date, earnestOrderInfoContainer, hintContent, price, productServices, signAgreement, signIcon, teacherList, teacherPriceContainer, title, titleDividerLine);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root's layout attributes from XML are not turned into layout
     * params and the view stays detached.
     */
    @NonNull
    public static PayOrderDetailContentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PayOrderDetailContentItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build the root's
        // layout params from it and still return the root itself, which bind needs. Attaching is
        // then done separately by addView.
        View inflate = layoutInflater.inflate(R.layout.pay_order_detail_content_item, viewGroup, false);
        // If attachToParent is true and viewGroup is null, this throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after addView, so if a child is missing the view is already in the
        // parent when the exception propagates.
        return bind(inflate);
    }
}
