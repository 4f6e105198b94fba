/*
 * Binds the vip_cram_know_member_dialog layout: a FrameLayout root carrying one memberCenterBtn
 * text view. inflate creates the tree, which stays detached unless the caller asks for attachment.
 * bind looks up the button by ID and throws a NullPointerException naming the ID when it is
 * absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCramKnowMemberDialogBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView memberCenterBtn;

  public VipCramKnowMemberDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView memberCenterBtn) {
    this.rootView = rootView;
    this.memberCenterBtn = memberCenterBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCramKnowMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCramKnowMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, and addView attaches the
    // view separately. This way the inflater returns the layout's own root, not the parent, and
    // bind receives that root.
    View root = inflater.inflate(R.layout.vip_cram_know_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCramKnowMemberDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.memberCenterBtn;
      TextView memberCenterBtn = rootView.findViewById(id);
      if (memberCenterBtn == null) {
        break missingId;
      }

      return new VipCramKnowMemberDialogBinding((FrameLayout) rootView, memberCenterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
