/*
 * Gives typed access to the sn_my_lecture_detail_activity layout: a root ConstraintLayout holding
 * a double-click guide container, a RecyclerView, a sticky header, a tag filter view and a title
 * bar. inflate builds the layout and passes its root to bind. bind finds the five children in
 * order and fails on the first one that is absent. The returned object holds these views for as
 * long as the caller keeps it.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.my.detail.MyLectureDetailStickyHeader;
import com.vallenix.android.ke.my.detail.filter.TagFilterView;
import com.vallenix.android.snke.R;

public final class SnMyLectureDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doubleClickGuideContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyLectureDetailStickyHeader stickyHeader;

  @NonNull
  public final TagFilterView tagFilterView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Accepts the views without any checks; bind is the only path here that first proves each one
   * exists.
   */
  public SnMyLectureDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doubleClickGuideContainer, @NonNull RecyclerView recyclerView,
      @NonNull MyLectureDetailStickyHeader stickyHeader, @NonNull TagFilterView tagFilterView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.doubleClickGuideContainer = doubleClickGuideContainer;
    this.recyclerView = recyclerView;
    this.stickyHeader = stickyHeader;
    this.tagFilterView = tagFilterView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnMyLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnMyLectureDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params for that container, even when it is
    // not attached yet.
    View root = inflater.inflate(R.layout.sn_my_lecture_detail_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnMyLectureDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // for example, if recycler_view is absent, the sticky header and later views are never looked
    // up.
    missingId: {
      id = R.id.double_click_guide_container;
      ConstraintLayout doubleClickGuideContainer = (ConstraintLayout) rootView.findViewById(id);
      if (doubleClickGuideContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      MyLectureDetailStickyHeader stickyHeader =
          (MyLectureDetailStickyHeader) rootView.findViewById(id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.tag_filter_view;
      TagFilterView tagFilterView = (TagFilterView) rootView.findViewById(id);
      if (tagFilterView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the passed view is not a ConstraintLayout.
      return new SnMyLectureDetailActivityBinding((ConstraintLayout) rootView,
          doubleClickGuideContainer, recyclerView, stickyHeader, tagFilterView, titleBar);
    }
    // Converts the numeric ID into its resource name, so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
