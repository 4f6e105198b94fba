/*
 * Holds typed references to the ConstraintLayout root inflated from
 * R.layout.lecture_mark_list_activity and to four descendants: an input container, a pull-down
 * refresh layout, a recycler view and a title bar. The inflate overloads inflate the layout and
 * pass it to bind. bind resolves each child by ID and throws if any is absent, and the constructor
 * only stores what bind found.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

public final class LectureMarkListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public LectureMarkListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputContainer,
      @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureMarkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureMarkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lecture_mark_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureMarkListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent child, and id then holds that
    // child's ID. For example, if both recycler_view and title_bar are missing, id is left at
    // R.id.recycler_view.
    missingId: {
      id = R.id.input_container;
      LinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }
      id = R.id.pull_down_refresh_layout;
      PullDownRefreshLayout pullDownRefreshLayout = rootView.findViewById(id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that isn't a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new LectureMarkListActivityBinding((ConstraintLayout) rootView, inputContainer,
          pullDownRefreshLayout, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
