/*
 * Holds the views of the default player layout video_default_player_view, a ConstraintLayout
 * around a StyledPlayerView and its overlays. The overlays are top and bottom bars, back,
 * full-screen and play images, a seek bar, time and title texts, a cover image, an SVGAImageView
 * used for loading and a RoundCornerButton for speed. inflate inflates the layout without
 * attaching, adds it to the parent only when asked, and hands the root to bind. bind looks up the
 * thirteen children in declaration order. It returns a fully filled binding or throws a
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.videoplayer.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.opensource.svgaplayer.SVGAImageView;

public final class VideoDefaultPlayerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain StyledPlayerView, so code using this binding gets only the base player view
   * API from this field.
   */
  @NonNull
  public final StyledPlayerView video;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final LinearLayout videoBarBottom;

  @NonNull
  public final ImageView videoBarFullscreen;

  @NonNull
  public final ImageView videoBarPlay;

  @NonNull
  public final SeekBar videoBarProgress;

  @NonNull
  public final TextView videoBarTimeCurr;

  @NonNull
  public final TextView videoBarTimeTotal;

  @NonNull
  public final RelativeLayout videoBarTop;

  @NonNull
  public final ImageView videoCover;

  /**
   * The loading indicator is an SVGAImageView, not a ProgressBar, so it is driven through that
   * library's animation calls.
   */
  @NonNull
  public final SVGAImageView videoLoading;

  @NonNull
  public final RoundCornerButton videoSpeed;

  @NonNull
  public final TextView videoTitle;

  /**
   * Stores the thirteen views as given, without checks; bind is the path that ensures none is
   * null.
   */
  public VideoDefaultPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView video, @NonNull ImageView videoBack,
      @NonNull LinearLayout videoBarBottom, @NonNull ImageView videoBarFullscreen,
      @NonNull ImageView videoBarPlay, @NonNull SeekBar videoBarProgress,
      @NonNull TextView videoBarTimeCurr, @NonNull TextView videoBarTimeTotal,
      @NonNull RelativeLayout videoBarTop, @NonNull ImageView videoCover,
      @NonNull SVGAImageView videoLoading, @NonNull RoundCornerButton videoSpeed,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.video = video;
    this.videoBack = videoBack;
    this.videoBarBottom = videoBarBottom;
    this.videoBarFullscreen = videoBarFullscreen;
    this.videoBarPlay = videoBarPlay;
    this.videoBarProgress = videoBarProgress;
    this.videoBarTimeCurr = videoBarTimeCurr;
    this.videoBarTimeTotal = videoBarTimeTotal;
    this.videoBarTop = videoBarTop;
    this.videoCover = videoCover;
    this.videoLoading = videoLoading;
    this.videoSpeed = videoSpeed;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDefaultPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDefaultPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the layout root; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.video_default_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDefaultPlayerViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // All thirteen checks share this exit: a null lookup breaks out with id still set to the view
    // that failed, and later lookups are skipped.
    missingId: {
      id = R.id.video;
      // The lookup is assigned as a StyledPlayerView; a view of any other type under this id
      // throws ClassCastException.
      StyledPlayerView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_back;
      ImageView videoBack = rootView.findViewById(id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_bar_bottom;
      LinearLayout videoBarBottom = rootView.findViewById(id);
      if (videoBarBottom == null) {
        break missingId;
      }

      id = R.id.video_bar_fullscreen;
      ImageView videoBarFullscreen = rootView.findViewById(id);
      if (videoBarFullscreen == null) {
        break missingId;
      }

      id = R.id.video_bar_play;
      ImageView videoBarPlay = rootView.findViewById(id);
      if (videoBarPlay == null) {
        break missingId;
      }

      id = R.id.video_bar_progress;
      SeekBar videoBarProgress = rootView.findViewById(id);
      if (videoBarProgress == null) {
        break missingId;
      }

      id = R.id.video_bar_time_curr;
      TextView videoBarTimeCurr = rootView.findViewById(id);
      if (videoBarTimeCurr == null) {
        break missingId;
      }

      id = R.id.video_bar_time_total;
      TextView videoBarTimeTotal = rootView.findViewById(id);
      if (videoBarTimeTotal == null) {
        break missingId;
      }

      id = R.id.video_bar_top;
      RelativeLayout videoBarTop = rootView.findViewById(id);
      if (videoBarTop == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_loading;
      // The lookup is assigned as an SVGAImageView; if the layout uses another view type for this
      // id, the assignment throws ClassCastException.
      SVGAImageView videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_speed;
      RoundCornerButton videoSpeed = rootView.findViewById(id);
      if (videoSpeed == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after all lookups succeed, so a missing
      // child is reported before a wrong root type is.
      return new VideoDefaultPlayerViewBinding((ConstraintLayout) rootView, video, videoBack,
          videoBarBottom, videoBarFullscreen, videoBarPlay, videoBarProgress, videoBarTimeCurr,
          videoBarTimeTotal, videoBarTop, videoCover, videoLoading, videoSpeed, videoTitle);
    }
    // Example: a layout that has every view except video_title passes twelve checks, breaks at the
    // last one, and the message names video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
