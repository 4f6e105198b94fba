/*
 * Holds typed references to the RelativeLayout root inflated from R.layout.lecture_list_fragment
 * and to four of its descendants. Both inflate overloads inflate the layout and pass the result to
 * bind. bind resolves every child by ID before the constructor stores them, and it can also be
 * called on a tree inflated elsewhere.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.ke.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class LectureListFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root view once and passes it for both parameters.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout lectureListContent;

  @NonNull
  public final ListViewWithLoadMore listView;

  @NonNull
  public final PtrFrameLayout pullRefreshContainer;

  @NonNull
  public final LinearLayout pullRefreshWrapper;

  public LectureListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull FrameLayout lectureListContent,
      @NonNull ListViewWithLoadMore listView, @NonNull PtrFrameLayout pullRefreshContainer,
      @NonNull LinearLayout pullRefreshWrapper) {
    this.rootView = rootView;
    this.root = root;
    this.lectureListContent = lectureListContent;
    this.listView = listView;
    this.pullRefreshContainer = pullRefreshContainer;
    this.pullRefreshWrapper = pullRefreshWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater take layout params from parent.
    // The addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lecture_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // The lookups run in this fixed order, so when several children are absent only the first one
    // checked is reported.
    missingId: {
      RelativeLayout root = (RelativeLayout) rootView;
      id = R.id.lecture_list_content;
      FrameLayout lectureListContent = rootView.findViewById(id);
      if (lectureListContent == null) {
        break missingId;
      }
      id = R.id.list_view;
      ListViewWithLoadMore listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.pull_refresh_container;
      PtrFrameLayout pullRefreshContainer = rootView.findViewById(id);
      if (pullRefreshContainer == null) {
        break missingId;
      }
      id = R.id.pull_refresh_wrapper;
      LinearLayout pullRefreshWrapper = rootView.findViewById(id);
      if (pullRefreshWrapper == null) {
        break missingId;
      }

      return new LectureListFragmentBinding((RelativeLayout) rootView, root, lectureListContent,
          listView, pullRefreshContainer, pullRefreshWrapper);
    }
    // Turns the integer ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
