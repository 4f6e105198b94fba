/*
 * Holds typed references to the twelve child views of the vip_pay_activity layout and its
 * ConstraintLayout root, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads build the view tree from the layout resource and pass the root to bind. bind
 * finds every child by ID, then hands them all to the constructor. If any ID cannot be found, bind
 * throws a NullPointerException naming the first such ID. An instance produced by bind therefore
 * has all twelve fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.vip.R;

public final class VipPayActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of another type
   * fails with ClassCastException once all children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitsName;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final CouponView coupon;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final ConstraintLayout memberBenefitsContainer;

  @NonNull
  public final PayBar payBar;

  @NonNull
  public final PayChannelVerticalView payChannel;

  @NonNull
  public final LinearLayout productStub;

  @NonNull
  public final TextView showMoreRights;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayout userInfoStub;

  /**
   * Stores the views without checking them. Only bind verifies that each one is non-null, so a
   * direct caller must supply matching views from one tree itself.
   */
  public VipPayActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView benefitsName,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull CouponView coupon,
      @NonNull LinearLayout faqContainer, @NonNull ConstraintLayout memberBenefitsContainer,
      @NonNull PayBar payBar, @NonNull PayChannelVerticalView payChannel,
      @NonNull LinearLayout productStub, @NonNull TextView showMoreRights,
      @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull LinearLayout userInfoStub) {
    this.rootView = rootView;
    this.benefitsName = benefitsName;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.coupon = coupon;
    this.faqContainer = faqContainer;
    this.memberBenefitsContainer = memberBenefitsContainer;
    this.payBar = payBar;
    this.payChannel = payChannel;
    this.productStub = productStub;
    this.showMoreRights = showMoreRights;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.userInfoStub = userInfoStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no parent-derived layout params for the root.
   */
  @NonNull
  public static VipPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root rather than the
    // parent. A non-null parent is used only to build the root's layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.vip_pay_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. Each step assigns id before calling findViewById for this reason.
    int id;
    // Any missing view breaks out of this block to the error path below. The return inside is
    // reached only when every lookup succeeds. Lookups run in a fixed order, so if benefits_name
    // and pay_bar are both missing, only benefits_name is reported.
    missingId: {
      id = R.id.benefits_name;
      // findViewById searches rootView and its descendants. If this ID sits on a view that is not
      // a TextView, the cast throws ClassCastException instead of the missing-view error.
      TextView benefitsName = (TextView) rootView.findViewById(id);
      if (benefitsName == null) {
        break missingId;
      }

      id = R.id.benefits_recycler_view;
      RecyclerView benefitsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon;
      CouponView coupon = (CouponView) rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.faq_container;
      LinearLayout faqContainer = (LinearLayout) rootView.findViewById(id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.member_benefits_container;
      ConstraintLayout memberBenefitsContainer = (ConstraintLayout) rootView.findViewById(id);
      if (memberBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.pay_bar;
      PayBar payBar = (PayBar) rootView.findViewById(id);
      if (payBar == null) {
        break missingId;
      }

      id = R.id.pay_channel;
      PayChannelVerticalView payChannel = (PayChannelVerticalView) rootView.findViewById(id);
      if (payChannel == null) {
        break missingId;
      }

      id = R.id.product_stub;
      LinearLayout productStub = (LinearLayout) rootView.findViewById(id);
      if (productStub == null) {
        break missingId;
      }

      id = R.id.show_more_rights;
      TextView showMoreRights = (TextView) rootView.findViewById(id);
      if (showMoreRights == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.user_info_stub;
      LinearLayout userInfoStub = (LinearLayout) rootView.findViewById(id);
      if (userInfoStub == null) {
        break missingId;
      }

      return new VipPayActivityBinding((ConstraintLayout) rootView, benefitsName,
          benefitsRecyclerView, coupon, faqContainer, memberBenefitsContainer, payBar, payChannel,
          productStub, showMoreRights, titleBar, topBg, userInfoStub);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/pay_bar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Here a NullPointerException signals a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
