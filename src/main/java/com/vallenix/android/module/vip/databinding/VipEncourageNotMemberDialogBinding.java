/*
 * Holds direct references to the views of the vip_encourage_not_member_dialog layout, so callers
 * do not have to call findViewById again and again. Both inflate overloads build the view tree
 * from the layout and pass it to bind. bind can also be used on a tree that was inflated
 * elsewhere. It looks up each required child, checks that it exists, and packs the results into a
 * new immutable instance.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEncourageNotMemberDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView buyMember;

  @NonNull
  public final ConstraintLayout contentLayout;

  public VipEncourageNotMemberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull TextView buyMember,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.bg = bg;
    this.buyMember = buyMember;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEncourageNotMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEncourageNotMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root, and attachment
    // happens by hand below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.vip_encourage_not_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEncourageNotMemberDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup. A break out of this block therefore reports the
    // exact view that was missing.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buy_member;
      TextView buyMember = rootView.findViewById(id);
      if (buyMember == null) {
        break missingId;
      }

      // The root itself serves as the content layout, so rootView and contentLayout are the same
      // object. A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new VipEncourageNotMemberDialogBinding(contentLayout, bg, buyMember,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
