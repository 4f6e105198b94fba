/*
 * Binds one TextView with id emptyView under a root the caller supplies. There is no inflate
 * method, so the caller must already have those views under rootView. The root is stored without a
 * cast, so any View type works.
 */
package com.vallenix.android.module.vip.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookEmptyViewBinding implements ViewBinding {

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView emptyView;

  public VipEbookEmptyViewBinding(@NonNull android.view.View rootView,
      @NonNull android.widget.TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookEmptyViewBinding bind(@NonNull android.view.View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.emptyView;
      android.widget.TextView emptyView = (android.widget.TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only when the lookup found a view; rootView is stored as passed.
      return new VipEbookEmptyViewBinding(rootView, emptyView);
    }
    // emptyView is the only id checked, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
