/*
 * Holds the views of the portrait controller layout video_controller_port, which has a
 * RelativeLayout root with a full-screen image, a play image, a seek bar, a RoundCornerButton and
 * two time text views. inflate inflates the layout without attaching, adds it to the parent only
 * on request, and then calls bind. bind looks up the six children in order and returns a binding
 * only when all exist. Otherwise it throws a NullPointerException naming the first id that is
 * missing.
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

public final class VideoControllerPortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView videoFullScreen;

  @NonNull
  public final ImageView videoPortPlay;

  @NonNull
  public final SeekBar videoPortProgressBar;

  @NonNull
  public final RoundCornerButton videoPortSpeed;

  @NonNull
  public final TextView videoPortTimeCurr;

  @NonNull
  public final TextView videoPortTimeTotal;

  /**
   * Copies the views into final fields without checks; callers that go through bind get only
   * non-null views.
   */
  public VideoControllerPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoFullScreen, @NonNull ImageView videoPortPlay,
      @NonNull SeekBar videoPortProgressBar, @NonNull RoundCornerButton videoPortSpeed,
      @NonNull TextView videoPortTimeCurr, @NonNull TextView videoPortTimeTotal) {
    this.rootView = rootView;
    this.videoFullScreen = videoFullScreen;
    this.videoPortPlay = videoPortPlay;
    this.videoPortProgressBar = videoPortProgressBar;
    this.videoPortSpeed = videoPortSpeed;
    this.videoPortTimeCurr = videoPortTimeCurr;
    this.videoPortTimeTotal = videoPortTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.video_controller_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerPortBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit; on a break, id holds the lookup that
    // returned null.
    missingId: {
      id = R.id.video_full_screen;
      ImageView videoFullScreen = rootView.findViewById(id);
      if (videoFullScreen == null) {
        break missingId;
      }

      id = R.id.video_port_play;
      ImageView videoPortPlay = rootView.findViewById(id);
      if (videoPortPlay == null) {
        break missingId;
      }

      id = R.id.video_port_progress_bar;
      SeekBar videoPortProgressBar = rootView.findViewById(id);
      if (videoPortProgressBar == null) {
        break missingId;
      }

      id = R.id.video_port_speed;
      // The button is found by id and assigned as a RoundCornerButton; a different view type under
      // this id throws ClassCastException.
      RoundCornerButton videoPortSpeed = rootView.findViewById(id);
      if (videoPortSpeed == null) {
        break missingId;
      }

      id = R.id.video_port_time_curr;
      TextView videoPortTimeCurr = rootView.findViewById(id);
      if (videoPortTimeCurr == null) {
        break missingId;
      }

      id = R.id.video_port_time_total;
      TextView videoPortTimeTotal = rootView.findViewById(id);
      if (videoPortTimeTotal == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new VideoControllerPortBinding((RelativeLayout) rootView, videoFullScreen,
          videoPortPlay, videoPortProgressBar, videoPortSpeed, videoPortTimeCurr,
          videoPortTimeTotal);
    }
    // Example: if video_port_speed is missing, the first three checks pass, the fourth breaks, and
    // the message names video_port_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
