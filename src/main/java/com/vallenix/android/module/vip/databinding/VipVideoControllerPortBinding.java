/*
 * Gives typed access to the portrait video controller layout, vip_video_controller_port, a
 * RelativeLayout with six controls for full screen, play, seeking, speed and time display. inflate
 * builds the tree, bind resolves the six views by id in a fixed order, and the returned instance
 * keeps them in final fields next to the root. Unlike the landscape binding it has no back button,
 * title or top background. Code serving both orientations therefore finds only play, progress,
 * speed and the two time texts in both.
 */
package com.vallenix.android.module.vip.databinding;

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

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class VipVideoControllerPortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RoundCornerButton speedButton;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Keeps the references exactly as passed without checking them; only bind confirms that each
   * view was present in the tree.
   */
  public VipVideoControllerPortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullScreenButton, @NonNull ImageView playButton,
      @NonNull SeekBar progressBar, @NonNull RoundCornerButton speedButton,
      @NonNull TextView currentTimeText, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.fullScreenButton = fullScreenButton;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.speedButton = speedButton;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipVideoControllerPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipVideoControllerPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.vip_video_controller_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipVideoControllerPortBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first failed lookup with id still holding that view's id.
    // Views already found are discarded and no binding is returned.
    missingId: {
      id = R.id.video_full_screen;
      ImageView fullScreenButton = rootView.findViewById(id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.video_port_play;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_port_progress_bar;
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_port_speed;
      RoundCornerButton speedButton = rootView.findViewById(id);
      if (speedButton == null) {
        break missingId;
      }

      id = R.id.video_port_time_curr;
      TextView currentTimeText = rootView.findViewById(id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.video_port_time_total;
      TextView totalTimeText = rootView.findViewById(id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new VipVideoControllerPortBinding((RelativeLayout) rootView, fullScreenButton,
          playButton, progressBar, speedButton, currentTimeText, totalTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
