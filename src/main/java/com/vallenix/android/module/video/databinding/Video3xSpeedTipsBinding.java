/*
 * Binds the speed tips TextView found inside a larger view tree. There is no inflate, so the
 * caller must pass a view that contains speed_tips_view.
 */
package com.vallenix.android.module.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

/** Holds the view of R.layout.video_3x_speed_tips, found in the page that includes it. */
public final class Video3xSpeedTipsBinding implements ViewBinding {
  @NonNull
  public final TextView speedTipsView;

  public Video3xSpeedTipsBinding(@NonNull TextView speedTipsView) {
    this.speedTipsView = speedTipsView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The root is the found TextView itself, not the view passed to bind, so getRoot returns only
    // the tip.
    return speedTipsView;
  }

  @NonNull
  public static Video3xSpeedTipsBinding bind(@NonNull View rootView) {
    int id = R.id.speed_tips_view;
    TextView speedTipsView = rootView.findViewById(id);
    if (speedTipsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new Video3xSpeedTipsBinding(speedTipsView);
  }
}
