/*
 * Binds the video_yuv_player layout to typed fields: a FrameLayout root and its YUVGLTextureView.
 * Both inflate overloads end in bind, which looks the texture view up by id.
 */
package com.vallenix.android.business.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.business.ke.R;
import com.vallenix.android.business.ke.common.video.yuvplayer.YUVGLTextureView;

/**
 * Holds the views of video_yuv_player: the texture the frames are drawn on.
 */
public final class VideoYuvPlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final YUVGLTextureView textureView;

    public VideoYuvPlayerBinding(@NonNull FrameLayout rootView, @NonNull YUVGLTextureView textureView) {
        this.rootView = rootView;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoYuvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoYuvPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets it supply layout params, while the add
        // itself stays under this method's control.
        View root = inflater.inflate(R.layout.video_yuv_player, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoYuvPlayerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view jump to the shared error path, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.texture_view;
            YUVGLTextureView textureView = rootView.findViewById(id);
            if (textureView == null) {
                break missingId;
            }
            // The cast assumes the root view is a FrameLayout; any other root throws
            // ClassCastException.
            return new VideoYuvPlayerBinding((FrameLayout) rootView, textureView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
