/*
 * Binds the video_yuv_video_view layout to typed fields: a FrameLayout root with a cover image, a
 * YUVPlayer and a loading image. inflate hands the inflated root to bind, which looks up the three
 * views in order.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.business.ke.R;
import com.vallenix.android.business.ke.common.video.yuvplayer.YUVPlayer;

/**
 * Holds the views of video_yuv_video_view: a cover, the player and a loading sign over them.
 */
public final class VideoYuvVideoViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final YUVPlayer yuvPlayer;

    @NonNull
    public final ImageView loadingView;

    public VideoYuvVideoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverView, @NonNull YUVPlayer yuvPlayer, @NonNull ImageView loadingView) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.yuvPlayer = yuvPlayer;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoYuvVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoYuvVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; attaching is done separately below.
        View root = inflater.inflate(R.layout.video_yuv_video_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoYuvVideoViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so on a break id names the first missing view. For
        // example, if cover_view is found but yuv_player is not, the error names yuv_player and
        // loading_view is never searched.
        missingId: {
            id = R.id.cover_view;
            ImageView coverView = rootView.findViewById(id);
            if (coverView == null) {
                break missingId;
            }
            id = R.id.yuv_player;
            YUVPlayer yuvPlayer = rootView.findViewById(id);
            if (yuvPlayer == null) {
                break missingId;
            }
            id = R.id.loading_view;
            ImageView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            // Reached only when all three views exist; the root must be a FrameLayout or the cast
            // throws.
            return new VideoYuvVideoViewBinding((FrameLayout) rootView, coverView, yuvPlayer, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
