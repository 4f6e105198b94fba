/*
 * Holds the views of the media_player_view layout, a ConstraintLayout with a video container, a
 * controller area, a cover image, a loading bar, a large play image and an FbDefaultVideoView.
 * inflate always inflates without attaching, adds the root to the parent only on request, then
 * passes the root to bind. bind finds the six children in a fixed order and either returns a fully
 * filled binding or throws a NullPointerException naming the first id it could not find. rootView
 * and rootLayout end up as the same object.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.videoplayer.FbDefaultVideoView;
import com.vallenix.android.videoplayer.R;

public final class MediaPlayerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final RelativeLayout videoController;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final ImageView videoPlayBig;

  @NonNull
  public final FbDefaultVideoView videoView;

  public MediaPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout videoContainer,
      @NonNull RelativeLayout videoController, @NonNull ImageView videoCover,
      @NonNull ProgressBar videoLoading, @NonNull ImageView videoPlayBig,
      @NonNull FbDefaultVideoView videoView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.videoContainer = videoContainer;
    this.videoController = videoController;
    this.videoCover = videoCover;
    this.videoLoading = videoLoading;
    this.videoPlayBig = videoPlayBig;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.media_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The six lookups share one exit: any null result breaks here and falls through to the throw,
    // with id naming the view that failed.
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.video_container;
      RelativeLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_controller;
      RelativeLayout videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_loading;
      ProgressBar videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_play_big;
      ImageView videoPlayBig = rootView.findViewById(id);
      if (videoPlayBig == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The lookup only succeeds if the layout declares this id on an FbDefaultVideoView; the
      // assignment fails with ClassCastException if the view has another type.
      FbDefaultVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new MediaPlayerViewBinding((ConstraintLayout) rootView, rootLayout, videoContainer,
          videoController, videoCover, videoLoading, videoPlayBig, videoView);
    }
    // Example: if video_cover is absent, id still holds R.id.video_cover when the loop of checks
    // breaks, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
