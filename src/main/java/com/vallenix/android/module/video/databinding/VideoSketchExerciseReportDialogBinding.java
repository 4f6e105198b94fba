/*
 * Gives typed access to the sketch exercise report dialog layout: a ConstraintLayout root, close
 * and legend images, a UbbView content, the NestedScrollView contentContainer, a label text and a
 * RoundCornerButton named leading. inflate builds R.layout.video_sketch_exercise_report_dialog and
 * passes its root to bind. bind can also take a view inflated elsewhere. It resolves six child ids
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

public final class VideoSketchExerciseReportDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final UbbView content;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundCornerButton leading;

  @NonNull
  public final ImageView legend;

  /**
   * Stores all seven views without null checks; bind is the path that ensures each was found.
   */
  public VideoSketchExerciseReportDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView close, @NonNull UbbView content,
      @NonNull NestedScrollView contentContainer, @NonNull TextView label,
      @NonNull RoundCornerButton leading, @NonNull ImageView legend) {
    this.root = root;
    this.close = close;
    this.content = content;
    this.contentContainer = contentContainer;
    this.label = label;
    this.leading = leading;
    this.legend = legend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoSketchExerciseReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSketchExerciseReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent contributes layout params only; the layout root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.video_sketch_exercise_report_dialog, parent, false);
    // Attaching is manual; attachToParent true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSketchExerciseReportDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if close is found but content is missing, id holds R.id.content at the break, so
    // the message names content even if later ids are also absent.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      // content must resolve to a UbbView and contentContainer to a NestedScrollView; a different
      // class under either id throws ClassCastException, not the missing-view error.
      UbbView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leading;
      // leading is assigned as a RoundCornerButton, so the view under R.id.leading must be of that
      // type or a subclass.
      RoundCornerButton leading = rootView.findViewById(id);
      if (leading == null) {
        break missingId;
      }

      id = R.id.legend;
      ImageView legend = rootView.findViewById(id);
      if (legend == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new VideoSketchExerciseReportDialogBinding((ConstraintLayout) rootView, close, content,
          contentContainer, label, leading, legend);
    }
    // getResourceName turns the failing numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
