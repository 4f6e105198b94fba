/*
 * Binds a list row layout whose root is itself the only bound view, a ShadowButton. Because there
 * are no children to look up, bind only checks for null and casts the root.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class SnManageLatterListItemBinding implements ViewBinding {
  @NonNull
  public final ShadowButton rootView;

  @NonNull
  public final ShadowButton root;

  public SnManageLatterListItemBinding(@NonNull ShadowButton rootView, @NonNull ShadowButton root) {
    this.rootView = rootView;
    this.root = root;
  }

  @NonNull
  @Override
  public ShadowButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageLatterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageLatterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn_manage_latter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageLatterListItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is just "rootView",
    // before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rootView end up as the same object, so getRoot() and the root field are
    // interchangeable.
    ShadowButton root = (ShadowButton) rootView;

    // The cast throws ClassCastException if the layout's root is not a ShadowButton.
    return new SnManageLatterListItemBinding((ShadowButton) rootView, root);
  }
}
