/*
 * Collects direct references to the views of the video_middle_bar layout into one object. Both
 * inflate overloads create the layout and pass its root to bind. bind finds every required child
 * under that root, stops at the first one missing, and hands the rest to the constructor. Callers
 * then read the public final fields or getRoot. The fields are set once and never looked up again,
 * so inflating the layout again needs a new binding.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoMiddleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout markContainer;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references instead of
   * drawing content of its own.
   */
  @NonNull
  public final Group markGroup;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final ImageView lockScreenIcon;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final View rightArrow;

  @NonNull
  public final ImageView screenshotIcon;

  public VideoMiddleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout markContainer, @NonNull Group markGroup, @NonNull TextView customText,
      @NonNull TextView keyText, @NonNull ImageView lockScreenIcon, @NonNull ImageView markIcon,
      @NonNull TextView questionText, @NonNull View rightArrow, @NonNull ImageView screenshotIcon) {
    this.rootView = rootView;
    this.markContainer = markContainer;
    this.markGroup = markGroup;
    this.customText = customText;
    this.keyText = keyText;
    this.lockScreenIcon = lockScreenIcon;
    this.markIcon = markIcon;
    this.questionText = questionText;
    this.rightArrow = rightArrow;
    this.screenshotIcon = screenshotIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMiddleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMiddleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and attaches manually below. With attach true the inflater
    // would return the parent rather than the layout root, and bind needs the root. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.video_middle_bar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMiddleBarBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id holds the first view not found.
    // The labelled block skips every later lookup.
    int id;
    missingId: {
      id = R.id.add_mark_container;
      LinearLayout markContainer = rootView.findViewById(id);
      if (markContainer == null) {
        break missingId;
      }

      id = R.id.add_mark_group;
      Group markGroup = rootView.findViewById(id);
      if (markGroup == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView customText = rootView.findViewById(id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.key;
      TextView keyText = rootView.findViewById(id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreenIcon = rootView.findViewById(id);
      if (lockScreenIcon == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView markIcon = rootView.findViewById(id);
      if (markIcon == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      View rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshotIcon = rootView.findViewById(id);
      if (screenshotIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all nine children were found.
      return new VideoMiddleBarBinding((ConstraintLayout) rootView, markContainer, markGroup,
          customText, keyText, lockScreenIcon, markIcon, questionText, rightArrow, screenshotIcon);
    }
    // Turns the numeric id into its resource name of the form package:id/entry. For example, a
    // missing key view gives a message ending in "id/key".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
