/*
 * Holds typed references to a dialog layout with a ConstraintLayout root, an SVGAImageView named
 * action, a close image and a title text. inflate builds R.layout.video_scramble_mic_dialog and
 * passes the root to bind. bind can also wrap a view inflated elsewhere. It resolves action, close
 * and title in that order and throws a NullPointerException naming the first id it cannot find.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class VideoScrambleMicDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SVGAImageView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  /**
   * Stores the views unchecked; bind is what ensures each argument was found.
   */
  public VideoScrambleMicDialogBinding(@NonNull ConstraintLayout root,
      @NonNull SVGAImageView action, @NonNull ImageView close, @NonNull TextView title) {
    this.root = root;
    this.action = action;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoScrambleMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScrambleMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.video_scramble_mic_dialog, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScrambleMicDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // action must resolve to an SVGAImageView; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.action;
      SVGAImageView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all three
      // lookups succeed.
      return new VideoScrambleMicDialogBinding((ConstraintLayout) rootView, action, close, title);
    }
    // getResourceName gives the readable package:id/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
