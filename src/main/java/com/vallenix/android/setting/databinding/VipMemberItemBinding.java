/*
 * Wraps the vip_member_item layout, a ConstraintLayout root with one TextView and one ImageView,
 * in an object whose public final fields point at those views. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up both
 * children in order, and if either is absent it throws a NullPointerException naming the first
 * missing ID.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.setting.R;

/**
 * Binding for vip_member_item. Its IDs are spelled in camelCase (memberFlag, memberIcon), and the
 * R.id fields keep that spelling.
 */
public final class VipMemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView memberFlag;

  @NonNull
  public final ImageView memberIcon;

  public VipMemberItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView memberFlag,
      @NonNull ImageView memberIcon) {
    this.rootLayout = rootLayout;
    this.memberFlag = memberFlag;
    this.memberIcon = memberIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own ConstraintLayout root and not the
    // parent. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.vip_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out to the throw with id still holding the ID searched. If memberFlag
    // is missing, memberIcon is never searched and the message names memberFlag.
    missingId: {
      id = R.id.memberFlag;
      TextView memberFlag = rootView.findViewById(id);
      if (memberFlag == null) {
        break missingId;
      }

      id = R.id.memberIcon;
      ImageView memberIcon = rootView.findViewById(id);
      if (memberIcon == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must itself be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new VipMemberItemBinding((ConstraintLayout) rootView, memberFlag, memberIcon);
    }
    // getResourceName gives the full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
