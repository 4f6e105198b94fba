/*
 * Inflates the sn_manage_brand_select_hot_list layout and exposes its ConstraintLayout root, a
 * title TextView and a RecyclerView. The RecyclerView still needs a layout manager and adapter set
 * by the caller before it shows anything. inflate creates and optionally attaches the root, then
 * bind finds both children by id. bind throws if either child is missing.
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

import com.vallenix.android.module.snmanage.R;

public final class SnManageBrandSelectHotListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hotBrandTitle;

  /**
   * Only the view is bound here; no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView hotList;

  public SnManageBrandSelectHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotBrandTitle, @NonNull RecyclerView hotList) {
    this.rootView = rootView;
    this.hotBrandTitle = hotBrandTitle;
    this.hotList = hotList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBrandSelectHotListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBrandSelectHotListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root for bind. Passing parent lets it
    // supply LayoutParams.
    View root = inflater.inflate(R.layout.sn_manage_brand_select_hot_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBrandSelectHotListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id tracks the current lookup. A break leaves it on the first absent view, hot_brand_title
    // being checked before hot_list.
    missingId: {
      id = R.id.hot_brand_title;
      TextView hotBrandTitle = rootView.findViewById(id);
      if (hotBrandTitle == null) {
        break missingId;
      }

      id = R.id.hot_list;
      RecyclerView hotList = rootView.findViewById(id);
      if (hotList == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new SnManageBrandSelectHotListBinding((ConstraintLayout) rootView, hotBrandTitle,
          hotList);
    }
    // Example: if hot_list is missing but hot_brand_title is present, id equals R.id.hot_list, and
    // the message ends in ":id/hot_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
