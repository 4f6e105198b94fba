/*
 * Binds the home fragment layout, whose root is a PullDownRefreshLayout exposed as both root and
 * refreshLayout, with one list child found by id. inflate creates the layout and passes it to
 * bind. bind returns a binding only when recycler_view resolves and otherwise throws a
 * NullPointerException naming that id.
 */
package com.vallenix.android.snquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.snquestion.R;

public final class SnquestionHomeFragmentBinding implements ViewBinding {
  @NonNull public final PullDownRefreshLayout root;

  /**
   * This is the same object as root, because the refresh layout is the layout's top-level view.
   */
  @NonNull public final PullDownRefreshLayout refreshLayout;

  @NonNull public final RecyclerView recyclerView;

  public SnquestionHomeFragmentBinding(
      @NonNull PullDownRefreshLayout root,
      @NonNull PullDownRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PullDownRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static SnquestionHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnquestionHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.snquestion_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnquestionHomeFragmentBinding bind(@NonNull View rootView) {
    // The root view doubles as the refresh layout; only the list is looked up by id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      PullDownRefreshLayout refreshLayout = (PullDownRefreshLayout) rootView;

      id = R.id.recycler_view;
      // findViewById searches the root and its descendants; a view of another class under this id
      // fails the RecyclerView cast.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SnquestionHomeFragmentBinding(
          (PullDownRefreshLayout) rootView, refreshLayout, recyclerView);
    }
    // id can only hold R.id.recycler_view here, so the message always names that entry in its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
