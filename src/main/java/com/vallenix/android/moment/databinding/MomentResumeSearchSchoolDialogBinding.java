/*
 * Turns the moment_resume_search_school_dialog layout into typed references to its six child views
 * and its FrameLayout root. inflate creates the views and always ends in bind. bind either
 * collects every required view or fails on the first one that is absent. Fields are final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class MomentResumeSearchSchoolDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowButton addSchool;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final EditText searchBarContent;

  public MomentResumeSearchSchoolDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton addSchool, @NonNull ImageView close, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchBarContainer,
      @NonNull EditText searchBarContent) {
    this.rootView = rootView;
    this.addSchool = addSchool;
    this.close = close;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchBarContainer = searchBarContainer;
    this.searchBarContent = searchBarContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentResumeSearchSchoolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentResumeSearchSchoolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. The separate addView then attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.moment_resume_search_school_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentResumeSearchSchoolDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If both empty_view and
    // search_bar_content are missing, only empty_view is reported.
    missingId: {
      id = R.id.add_school;
      // findViewById searches rootView and its descendants, so an ID has to be unique only within
      // this layout. recycler_view is also looked up by the other dialog bindings without
      // clashing.
      ShadowButton addSchool = rootView.findViewById(id);
      if (addSchool == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      ConstraintLayout searchBarContainer = rootView.findViewById(id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_content;
      EditText searchBarContent = rootView.findViewById(id);
      if (searchBarContent == null) {
        break missingId;
      }

      return new MomentResumeSearchSchoolDialogBinding((FrameLayout) rootView, addSchool, close,
          emptyView, recyclerView, searchBarContainer, searchBarContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. A
    // failure raises NullPointerException and never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
