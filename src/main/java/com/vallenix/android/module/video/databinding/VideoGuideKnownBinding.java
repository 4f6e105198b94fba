/*
 * Wraps the video_guide_known layout, whose only required child is a RoundCornerButton with id
 * guide_known, exposed as guideKnown. inflate builds the layout. bind checks for the button, casts
 * the root to ConstraintLayout and returns the binding; if the button is absent, it throws a
 * NullPointerException naming guide_known.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class VideoGuideKnownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundCornerButton guideKnown;

  public VideoGuideKnownBinding(@NonNull ConstraintLayout root,
      @NonNull RoundCornerButton guideKnown) {
    this.root = root;
    this.guideKnown = guideKnown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoGuideKnownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGuideKnownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams at this step. Attachment follows when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_guide_known, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGuideKnownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.guide_known;
      RoundCornerButton guideKnown = rootView.findViewById(id);
      if (guideKnown == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, even though
      // the button check has already passed.
      return new VideoGuideKnownBinding((ConstraintLayout) rootView, guideKnown);
    }
    // Reached only when guide_known was not found; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
