/*
 * Holds the views of the landscape controller layout video_controller_land, which has a
 * RelativeLayout root. That layout holds back, exit-full-screen, play and top-background images, a
 * seek bar, three text views and a RoundCornerButton. inflate inflates the layout without
 * attaching, adds it to the parent only when asked, and then passes the root to bind. bind looks
 * up the nine children in declaration order and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id, so a
 * returned binding never holds a null view.
 */
package com.vallenix.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.videoplayer.R;

public final class VideoControllerLandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView videoLandBarBack;

  @NonNull
  public final ImageView videoLandBarDisFullScreen;

  @NonNull
  public final ImageView videoLandBarPlay;

  @NonNull
  public final SeekBar videoLandBarProgress;

  @NonNull
  public final TextView videoLandBarTimeCurr;

  @NonNull
  public final TextView videoLandBarTimeTotal;

  @NonNull
  public final TextView videoLandBarTitle;

  @NonNull
  public final ImageView videoLandBarTopBg;

  @NonNull
  public final RoundCornerButton videoLandSpeed;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * none is null.
   */
  public VideoControllerLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoLandBarBack, @NonNull ImageView videoLandBarDisFullScreen,
      @NonNull ImageView videoLandBarPlay, @NonNull SeekBar videoLandBarProgress,
      @NonNull TextView videoLandBarTimeCurr, @NonNull TextView videoLandBarTimeTotal,
      @NonNull TextView videoLandBarTitle, @NonNull ImageView videoLandBarTopBg,
      @NonNull RoundCornerButton videoLandSpeed) {
    this.rootView = rootView;
    this.videoLandBarBack = videoLandBarBack;
    this.videoLandBarDisFullScreen = videoLandBarDisFullScreen;
    this.videoLandBarPlay = videoLandBarPlay;
    this.videoLandBarProgress = videoLandBarProgress;
    this.videoLandBarTimeCurr = videoLandBarTimeCurr;
    this.videoLandBarTimeTotal = videoLandBarTimeTotal;
    this.videoLandBarTitle = videoLandBarTitle;
    this.videoLandBarTopBg = videoLandBarTopBg;
    this.videoLandSpeed = videoLandSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching, when asked, is done by
    // the addView that follows.
    View root = inflater.inflate(R.layout.video_controller_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerLandBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after the block while id still names that lookup.
    // Because the checks run in order, only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.video_land_bar_back;
      ImageView videoLandBarBack = rootView.findViewById(id);
      if (videoLandBarBack == null) {
        break missingId;
      }

      id = R.id.video_land_bar_dis_full_screen;
      ImageView videoLandBarDisFullScreen = rootView.findViewById(id);
      if (videoLandBarDisFullScreen == null) {
        break missingId;
      }

      id = R.id.video_land_bar_play;
      ImageView videoLandBarPlay = rootView.findViewById(id);
      if (videoLandBarPlay == null) {
        break missingId;
      }

      id = R.id.video_land_bar_progress;
      SeekBar videoLandBarProgress = rootView.findViewById(id);
      if (videoLandBarProgress == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_curr;
      TextView videoLandBarTimeCurr = rootView.findViewById(id);
      if (videoLandBarTimeCurr == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_total;
      TextView videoLandBarTimeTotal = rootView.findViewById(id);
      if (videoLandBarTimeTotal == null) {
        break missingId;
      }

      id = R.id.video_land_bar_title;
      TextView videoLandBarTitle = rootView.findViewById(id);
      if (videoLandBarTitle == null) {
        break missingId;
      }

      id = R.id.video_land_bar_top_bg;
      ImageView videoLandBarTopBg = rootView.findViewById(id);
      if (videoLandBarTopBg == null) {
        break missingId;
      }

      id = R.id.video_land_speed;
      // The button is found by id and assigned as a RoundCornerButton; if the layout declares
      // another type for this id, the assignment throws ClassCastException.
      RoundCornerButton videoLandSpeed = rootView.findViewById(id);
      if (videoLandSpeed == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed, so a wrong root
      // type shows up here as ClassCastException.
      return new VideoControllerLandBinding((RelativeLayout) rootView, videoLandBarBack,
          videoLandBarDisFullScreen, videoLandBarPlay, videoLandBarProgress, videoLandBarTimeCurr,
          videoLandBarTimeTotal, videoLandBarTitle, videoLandBarTopBg, videoLandSpeed);
    }
    // Example: a layout without video_land_bar_title gets past the first six checks, breaks at the
    // seventh, and the message names video_land_bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
