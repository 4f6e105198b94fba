/*
 * Binds the video_offline_guide_gestrue layout under a ConstraintLayout root: four ImageViews
 * named for brightness, play, progress and volume, and a RoundCornerButton named guideNext.
 * inflate creates the root and passes it to bind. bind checks the five children in order, throws
 * naming the first one absent, and otherwise lets the constructor store all of them.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class VideoOfflineGuideGestrueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideBrightness;

  @NonNull
  public final RoundCornerButton guideNext;

  @NonNull
  public final ImageView guidePlay;

  @NonNull
  public final ImageView guideProgress;

  @NonNull
  public final ImageView guideVolume;

  public VideoOfflineGuideGestrueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideBrightness, @NonNull RoundCornerButton guideNext,
      @NonNull ImageView guidePlay, @NonNull ImageView guideProgress,
      @NonNull ImageView guideVolume) {
    this.rootView = rootView;
    this.guideBrightness = guideBrightness;
    this.guideNext = guideNext;
    this.guidePlay = guidePlay;
    this.guideProgress = guideProgress;
    this.guideVolume = guideVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOfflineGuideGestrueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOfflineGuideGestrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. Attaching, if requested, happens
    // in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.video_offline_guide_gestrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOfflineGuideGestrueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break out of the labelled block leaves id naming the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.guide_brightness;
      ImageView guideBrightness = rootView.findViewById(id);
      if (guideBrightness == null) {
        break missingId;
      }

      id = R.id.guide_next;
      // The result is cast to RoundCornerButton at assignment, so an element of another class with
      // this id throws ClassCastException.
      RoundCornerButton guideNext = rootView.findViewById(id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.guide_play;
      ImageView guidePlay = rootView.findViewById(id);
      if (guidePlay == null) {
        break missingId;
      }

      id = R.id.guide_progress;
      ImageView guideProgress = rootView.findViewById(id);
      if (guideProgress == null) {
        break missingId;
      }

      id = R.id.guide_volume;
      ImageView guideVolume = rootView.findViewById(id);
      if (guideVolume == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all five children were
      // found.
      return new VideoOfflineGuideGestrueBinding((ConstraintLayout) rootView, guideBrightness,
          guideNext, guidePlay, guideProgress, guideVolume);
    }
    // Converts the failing id to its resource name, for example one ending in "id/guide_next", and
    // throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
