/*
 * Wraps the feedback image item layout, a single ImageFilterView with no children, as a binding
 * whose root and image fields hold the same view. Both inflate overloads end in bind, which
 * rejects null, casts the view and builds the instance.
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

public final class SnManageFeedbackImageItemBinding implements ViewBinding {
    @NonNull
    public final ImageFilterView rootView;

    @NonNull
    public final ImageFilterView image;

    public SnManageFeedbackImageItemBinding(@NonNull ImageFilterView rootView,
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
    public static SnManageFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated view gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnManageFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_manage_feedback_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnManageFeedbackImageItemBinding bind(@NonNull View rootView) {
        // A null argument fails here with message rootView rather than later inside a cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // image is rootView under another name, so changes made through one are seen through the
        // other.
        ImageFilterView image = (ImageFilterView) rootView;

        return new SnManageFeedbackImageItemBinding((ImageFilterView) rootView, image);
    }
}
