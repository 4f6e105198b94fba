/*
 * Holds the views of the vip_cram_activity_item_header layout: a LinearLayout root with the
 * header_tip and vipInfoBtn text views. Either inflate overload builds the layout and hands its
 * root to bind, which looks up both children and creates the binding; getRoot then returns that
 * same root.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCramActivityItemHeaderBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerTip;

  @NonNull
  public final TextView vipInfoBtn;

  public VipCramActivityItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTip, @NonNull TextView vipInfoBtn) {
    this.rootView = rootView;
    this.headerTip = headerTip;
    this.vipInfoBtn = vipInfoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCramActivityItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCramActivityItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters here. The
    // view is added below only when attachToParent is true, and a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vip_cram_activity_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCramActivityItemHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.header_tip;
      TextView headerTip = rootView.findViewById(id);
      if (headerTip == null) {
        break missingId;
      }

      id = R.id.vipInfoBtn;
      TextView vipInfoBtn = rootView.findViewById(id);
      if (vipInfoBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new VipCramActivityItemHeaderBinding((LinearLayout) rootView, headerTip, vipInfoBtn);
    }
    // If header_tip is found but vipInfoBtn is not, id still holds vipInfoBtn's ID, so the message
    // names vipInfoBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
