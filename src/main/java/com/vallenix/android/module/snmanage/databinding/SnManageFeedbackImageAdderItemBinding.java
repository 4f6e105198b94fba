/*
 * Wraps the image adder item layout, whose root is itself an ImageFilterView, so the binding
 * exposes that one view twice, as rootView and as image. inflate reads the layout, and bind checks
 * the view for null, casts it and stores it in both fields.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;

public final class SnManageFeedbackImageAdderItemBinding implements ViewBinding {
    @NonNull
    public final ImageFilterView rootView;

    @NonNull
    public final ImageFilterView image;

    public SnManageFeedbackImageAdderItemBinding(@NonNull ImageFilterView rootView,
            @NonNull ImageFilterView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageFilterView getRoot() {
        return rootView;
    }

    @NonNull
    public static SnManageFeedbackImageAdderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageFeedbackImageAdderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sn_manage_feedback_image_adder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageFeedbackImageAdderItemBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into a NullPointerException with message
        // rootView before the casts run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made because the root is the image; the cast fails with
        // ClassCastException if the layout's root is another type.
        ImageFilterView image = (ImageFilterView) rootView;

        return new SnManageFeedbackImageAdderItemBinding((ImageFilterView) rootView, image);
    }
}
