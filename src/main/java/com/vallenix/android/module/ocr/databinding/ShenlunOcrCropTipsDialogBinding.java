/*
 * Holds typed references to the views of the shenlun_ocr_crop_tips_dialog layout: a
 * ConstraintLayout root and two TextViews named negative and positive. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each child by id and builds the binding
 * only when both are found.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.ocr.R;

public final class ShenlunOcrCropTipsDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView negative;

    @NonNull
    public final TextView positive;

    public ShenlunOcrCropTipsDialogBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView negative,
                                           @NonNull TextView positive) {
        this.rootView = rootView;
        this.negative = negative;
        this.positive = positive;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShenlunOcrCropTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShenlunOcrCropTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated with attach set to false and added by hand below, so
        // attachToParent may only be true when parent is non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.shenlun_ocr_crop_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShenlunOcrCropTipsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, so the exception names the first missing view, checked in the order negative,
        // then positive.
        missingId:
        {
            id = R.id.negative;
            TextView negative = rootView.findViewById(id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.positive;
            TextView positive = rootView.findViewById(id);
            if (positive == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ShenlunOcrCropTipsDialogBinding((ConstraintLayout) rootView, negative, positive);
        }
        // getResourceName turns the numeric id into its readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
