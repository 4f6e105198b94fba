/*
 * Gives typed access to the landscape video controller layout, vip_video_controller_land, a
 * RelativeLayout of nine controls for going back, leaving full screen, play, seeking, time
 * display, title and playback speed. inflate builds the tree and passes its root to bind. bind
 * resolves each control in a fixed order and returns an instance whose final fields a player
 * controller can read and attach listeners to. bind stops at the first missing id and throws a
 * NullPointerException naming it.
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

/**
 * Through the ViewBinding interface only getRoot is reachable. The landscape controls need this
 * concrete type, because the portrait binding exposes a different set of fields.
 */
public final class VipVideoControllerLandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView disFullScreenButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final RoundCornerButton speedButton;

  public VipVideoControllerLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView disFullScreenButton,
      @NonNull ImageView playButton, @NonNull SeekBar progressBar,
      @NonNull TextView currentTimeText, @NonNull TextView totalTimeText,
      @NonNull TextView titleText, @NonNull ImageView topBackground,
      @NonNull RoundCornerButton speedButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.disFullScreenButton = disFullScreenButton;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.titleText = titleText;
    this.topBackground = topBackground;
    this.speedButton = speedButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipVideoControllerLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipVideoControllerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation, so the parent only supplies layout params.
    // Attaching happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.vip_video_controller_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipVideoControllerLandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. The message below then
    // names exactly that one, even if later ids are absent too.
    missingId: {
      id = R.id.video_land_bar_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.video_land_bar_dis_full_screen;
      ImageView disFullScreenButton = rootView.findViewById(id);
      if (disFullScreenButton == null) {
        break missingId;
      }

      id = R.id.video_land_bar_play;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_land_bar_progress;
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_curr;
      TextView currentTimeText = rootView.findViewById(id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.video_land_bar_time_total;
      TextView totalTimeText = rootView.findViewById(id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.video_land_bar_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_land_bar_top_bg;
      ImageView topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.video_land_speed;
      // findViewById casts its result to the declared type. If video_land_speed names a widget
      // that is not a RoundCornerButton, this line throws ClassCastException instead of reaching
      // the null check.
      RoundCornerButton speedButton = rootView.findViewById(id);
      if (speedButton == null) {
        break missingId;
      }

      return new VipVideoControllerLandBinding((RelativeLayout) rootView, backButton,
          disFullScreenButton, playButton, progressBar, currentTimeText, totalTimeText, titleText,
          topBackground, speedButton);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing back button
    // produces a message ending in id/video_land_bar_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
