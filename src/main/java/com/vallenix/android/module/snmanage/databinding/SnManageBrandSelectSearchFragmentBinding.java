/*
 * Inflates the sn_manage_brand_select_search_fragment layout and binds three children of its
 * ConstraintLayout root: an empty-state TextView, a RecyclerView and a SearchBar. inflate creates
 * the root, optionally adds it to a parent, and calls bind. bind looks the children up in a fixed
 * order and throws for the first one that is absent. The layout shares the list_view and
 * search_bar ids with the list fragment, but search_bar is bound to a different type here.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.module.snmanage.R;

public final class SnManageBrandSelectSearchFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView listView;

  /**
   * A SearchBar here, whereas the list fragment binds search_bar as a ShadowButton. Each binding
   * must be used only with its own layout.
   */
  @NonNull
  public final SearchBar searchBar;

  public SnManageBrandSelectSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView empty, @NonNull RecyclerView listView, @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBrandSelectSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBrandSelectSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout root that bind expects, while parent
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.sn_manage_brand_select_search_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBrandSelectSearchFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Order is empty, list_view, search_bar, and id always holds the one just looked up. If empty
    // and search_bar are both missing, the error names empty.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The found view is cast to SearchBar by inference. A view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a ConstraintLayout, or the cast throws.
      return new SnManageBrandSelectSearchFragmentBinding((ConstraintLayout) rootView, empty,
          listView, searchBar);
    }
    // Resolves id to its package:type/entry name for the message, for example one ending in
    // ":id/list_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
