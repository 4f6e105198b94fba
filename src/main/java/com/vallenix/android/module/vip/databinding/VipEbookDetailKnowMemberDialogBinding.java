/*
 * Binds a layout with a FrameLayout root and one ImageView child, exposing the root through two
 * fields, rootView and frame. The inflate methods build the tree and pass its root to bind. bind
 * checks the single child id before building the binding.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipEbookDetailKnowMemberDialogBinding implements ViewBinding {

  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView knowMember;

  /**
   * Refers to the same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final android.widget.FrameLayout frame;

  /**
   * Nothing here requires rootView and frame to be the same object; only bind guarantees that.
   */
  public VipEbookDetailKnowMemberDialogBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull android.widget.ImageView knowMember, @NonNull android.widget.FrameLayout frame) {
    this.rootView = rootView;
    this.knowMember = knowMember;
    this.frame = frame;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookDetailKnowMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookDetailKnowMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; adding it is left to attachToParent below.
    View root = inflater.inflate(R.layout.vip_ebook_detail_know_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookDetailKnowMemberDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.knowMember;
      android.widget.ImageView knowMember = (android.widget.ImageView) rootView.findViewById(id);
      if (knowMember == null) {
        break missingId;
      }

      // The root layout itself serves as the frame.
      android.widget.FrameLayout frame = (android.widget.FrameLayout) rootView;
      // The cast runs only after the child check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new VipEbookDetailKnowMemberDialogBinding(frame, knowMember, frame);
    }
    // knowMember is the only id checked, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
