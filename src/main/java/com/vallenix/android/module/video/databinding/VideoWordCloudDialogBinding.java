/*
 * Binds the word cloud dialog: a root of any view type with a close view and the SVGView that
 * draws the cloud. Both inflate paths build the tree and call bind, which resolves the two views
 * or throws naming the first missing id.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.module.video.R;

/**
 * Holds the views of video_word_cloud_dialog, each field named after its view's id.
 */
public final class VideoWordCloudDialogBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View wordCloudClose;
    @NonNull
    public final SVGView wordCloudSvg;

    public VideoWordCloudDialogBinding(@NonNull View rootView, @NonNull View close, @NonNull SVGView cloud) {
        this.rootView = rootView;
        this.wordCloudClose = close;
        this.wordCloudSvg = cloud;
    }

    @NonNull
    public static VideoWordCloudDialogBinding bind(@NonNull View view) {
        // i holds the id being looked up. The exception names word_cloud_close when that view is
        // missing, and word_cloud_svg when only the cloud is missing.
        int i = R.id.word_cloud_close;
        View close = view.findViewById(i);
        if (close != null) {
            i = R.id.word_cloud_svg;
            SVGView cloud = view.findViewById(i);
            if (cloud != null) {
                return new VideoWordCloudDialogBinding(view, close, cloud);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VideoWordCloudDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoWordCloudDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false keeps its layout params but returns the dialog root
        // itself. attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.video_word_cloud_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
