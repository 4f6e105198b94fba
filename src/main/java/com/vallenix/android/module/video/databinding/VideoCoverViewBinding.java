/*
 * Holds typed references to the two image views and three text views of the video_cover_view
 * layout, so callers can reach them without repeated lookups. Either inflate method builds the
 * layout and hands its root to bind; bind can also be called alone on a view inflated elsewhere.
 * bind looks up each required child by id and only then calls the constructor. A missing child
 * makes bind throw instead of returning a partial binding, so every field of an instance is
 * non-null.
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

public final class VideoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView coverLogo;

  @NonNull
  public final TextView coverTeacherName;

  @NonNull
  public final TextView coverTime;

  @NonNull
  public final TextView coverTitle;

  /**
   * The same object as root, because bind casts the one root view for both fields; changes made
   * through either reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout coverLayout;

  public VideoCoverViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView coverBg,
      @NonNull ImageView coverLogo, @NonNull TextView coverTeacherName,
      @NonNull TextView coverTime, @NonNull TextView coverTitle,
      @NonNull ConstraintLayout coverLayout) {
    this.root = root;
    this.coverBg = coverBg;
    this.coverLogo = coverLogo;
    this.coverTeacherName = coverTeacherName;
    this.coverTime = coverTime;
    this.coverTitle = coverTitle;
    this.coverLayout = coverLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's LayoutParams
    // from the parent's type without attaching it. Attaching is done separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cover_bg;
      ImageView coverBg = rootView.findViewById(id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.cover_logo;
      ImageView coverLogo = rootView.findViewById(id);
      if (coverLogo == null) {
        break missingId;
      }

      id = R.id.cover_teacher_name;
      TextView coverTeacherName = rootView.findViewById(id);
      if (coverTeacherName == null) {
        break missingId;
      }

      id = R.id.cover_time;
      TextView coverTime = rootView.findViewById(id);
      if (coverTime == null) {
        break missingId;
      }

      id = R.id.cover_title;
      TextView coverTitle = rootView.findViewById(id);
      if (coverTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every child lookup has succeeded.
      ConstraintLayout coverLayout = (ConstraintLayout) rootView;

      return new VideoCoverViewBinding((ConstraintLayout) rootView, coverBg, coverLogo,
          coverTeacherName, coverTime, coverTitle, coverLayout);
    }
    // Reached only through a break, so id holds the first id in check order that was not found.
    // For example, with cover_logo and cover_title both absent, the message names cover_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
