/*
 * Maps the vip_member_benefit_item_view layout to typed fields: an icon, a title and a subtitle
 * inside a LinearLayout. inflate builds and optionally attaches the tree, then calls bind. bind
 * finds each child by ID, stops at the first missing one, and throws a NullPointerException that
 * names it.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipMemberBenefitItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView benefitIconView;

  @NonNull
  public final TextView benefitSubtitleView;

  @NonNull
  public final TextView benefitTitleView;

  @NonNull
  public final LinearLayout containerLayout;

  public VipMemberBenefitItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView benefitIconView, @NonNull TextView benefitSubtitleView,
      @NonNull TextView benefitTitleView, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.benefitIconView = benefitIconView;
    this.benefitSubtitleView = benefitSubtitleView;
    this.benefitTitleView = benefitTitleView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes get no parent to build LayoutParams
    // from until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this point. Attachment happens below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_benefit_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberBenefitItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon, subtitle, title. id is overwritten before each lookup, so after a
    // break it holds the ID of the view that returned null.
    missingId: {
      id = R.id.benefit_icon_view;
      ImageView benefitIconView = rootView.findViewById(id);
      if (benefitIconView == null) {
        break missingId;
      }

      id = R.id.benefit_subtitle_view;
      TextView benefitSubtitleView = rootView.findViewById(id);
      if (benefitSubtitleView == null) {
        break missingId;
      }

      id = R.id.benefit_title_view;
      TextView benefitTitleView = rootView.findViewById(id);
      if (benefitTitleView == null) {
        break missingId;
      }

      // containerLayout is the root itself rather than a looked-up child, so rootView and
      // containerLayout end up as the same object. A non-LinearLayout root throws a
      // ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new VipMemberBenefitItemViewBinding((LinearLayout) rootView, benefitIconView,
          benefitSubtitleView, benefitTitleView, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
