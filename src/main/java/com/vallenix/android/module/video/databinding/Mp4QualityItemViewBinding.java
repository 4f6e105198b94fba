/*
 * Wraps R.layout.mp4_quality_item_view, whose root is itself a TextView, so rootView and text
 * point at one object and bind does no child lookups.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class Mp4QualityItemViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text;

    public Mp4QualityItemViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static Mp4QualityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4QualityItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mp4_quality_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mp4QualityItemViewBinding bind(@NonNull View rootView) {
        // Unlike the ID-based binders, the only failure checked here is a null root, which is
        // reported as NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView or a subclass; a root of any other class throws
        // ClassCastException here.
        TextView text = (TextView) rootView;

        return new Mp4QualityItemViewBinding((TextView) rootView, text);
    }
}
