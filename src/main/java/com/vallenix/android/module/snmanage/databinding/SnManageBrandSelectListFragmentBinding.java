/*
 * Inflates the sn_manage_brand_select_list_fragment layout and binds four children under a
 * ConstraintLayout root: a SlideBar, a RecyclerView, a ShadowButton and a TitleBar. inflate builds
 * the root and hands it to bind. bind resolves the four ids in field order and constructs the
 * binding only if all are present. The first missing id ends the lookups with a
 * NullPointerException that names it. Both the SlideBar and the TitleBar come from this app's own
 * packages.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.module.snmanage.brand.SlideBar;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class SnManageBrandSelectListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlideBar indexBar;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as ShadowButton, unlike the search fragment's field of the same name, which is a
   * SearchBar. Each binding casts to its own type, so the two cannot be swapped.
   */
  @NonNull
  public final ShadowButton searchBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Performs no null checks. Non-null fields depend on construction through bind.
   */
  public SnManageBrandSelectListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideBar indexBar, @NonNull RecyclerView listView,
      @NonNull ShadowButton searchBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.listView = listView;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBrandSelectListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBrandSelectListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the fragment's own root for bind. parent only shapes that
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.sn_manage_brand_select_list_fragment, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBrandSelectListFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Lookups go index_bar, list_view, search_bar, title_bar. id is set before each one, so it
    // always names the first missing view in that order.
    missingId: {
      id = R.id.index_bar;
      // findViewById assigns to the declared type by unchecked inference, so a view with this id
      // that is not a SlideBar throws ClassCastException here.
      SlideBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ShadowButton searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new SnManageBrandSelectListFragmentBinding((ConstraintLayout) rootView, indexBar,
          listView, searchBar, titleBar);
    }
    // Example: with title_bar absent and the other three present, the message ends in
    // ":id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
