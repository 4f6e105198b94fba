/*
 * Wraps the sn_manage_brand_select_activity layout, whose root is a FrameLayout and which has no
 * child views bound by id. inflate produces the root and passes it to bind. bind only casts that
 * root, so both fields refer to the same view.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;

public final class SnManageBrandSelectActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootAlias;

  public SnManageBrandSelectActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    // rootAlias receives the same FrameLayout as rootView, so code can use either name for the
    // container.
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBrandSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBrandSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn_manage_brand_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBrandSelectActivityBinding bind(@NonNull View rootView) {
    // Checks the root explicitly because, with no child lookups, nothing else would fail on a null
    // argument before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout rootAlias = (FrameLayout) rootView;
    return new SnManageBrandSelectActivityBinding((FrameLayout) rootView, rootAlias);
  }
}
