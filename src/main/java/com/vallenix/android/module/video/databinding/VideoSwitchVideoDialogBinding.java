/*
 * Keeps typed references to a small dialog layout with a ConstraintLayout root, an action image
 * and a title text. inflate builds R.layout.video_switch_video_dialog and hands the root to bind.
 * bind can also wrap an existing view. It looks up action and then title, and throws a
 * NullPointerException naming the first missing id.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoSwitchVideoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views without checks; bind guarantees both children were found.
   */
  public VideoSwitchVideoDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView action,
      @NonNull TextView title) {
    this.root = root;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; a given parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.video_switch_video_dialog, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSwitchVideoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // action is checked before title, so if both are absent the exception reports action.
      id = R.id.action;
      ImageView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new VideoSwitchVideoDialogBinding((ConstraintLayout) rootView, action, title);
    }
    // The message uses the resource name of the id that failed, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
