/*
 * Binds the moment_zhaokao_hot_exam_banner_item layout, a FrameLayout holding one ImageView, to a
 * typed holder. inflate passes the inflated root to bind, which finds the content image or throws
 * with its resource name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentZhaokaoHotExamBannerItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView content;

    public MomentZhaokaoHotExamBannerItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it below only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_zhaokao_hot_exam_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoHotExamBannerItemBinding bind(@NonNull View rootView) {
        // With only one child there is nothing to short-circuit, so the missing-view check throws
        // inline instead of breaking out of a labeled block.
        int id = R.id.content;
        ImageView content = rootView.findViewById(id);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a FrameLayout throws ClassCastException at this cast.
        return new MomentZhaokaoHotExamBannerItemBinding((FrameLayout) rootView, content);
    }
}
