/*
 * Wraps the vip_member_items layout, whose root is a LinearLayout with no child views looked up.
 * inflate inflates the layout and optionally adds it to a parent, and bind then casts the root and
 * stores it in both fields.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;

public final class VipMemberItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Same object as rootLayout, because bind passes the one root view for both arguments.
   */
  @NonNull
  public final LinearLayout rootAlias;

  public VipMemberItemsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootAlias) {
    this.rootLayout = rootLayout;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipMemberItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_member_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberItemsBinding bind(@NonNull View rootView) {
    // Rejects a null root by name, because this bind has no lookups that would otherwise fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout rootAlias = (LinearLayout) rootView;

    return new VipMemberItemsBinding((LinearLayout) rootView, rootAlias);
  }
}
