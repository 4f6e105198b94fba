/*
 * Holds typed references to the ConstraintLayout root inflated from R.layout.lecture_pay_activity
 * and to eight descendants: coupon, invitation-code, pay-channel and pay-bar views, a scrolling
 * content area, a title bar and two FrameLayouts. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each child by ID in a fixed order and builds the binding only if
 * all eight are present; otherwise it throws with the name of the first missing ID.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.invite.InvitationCodeView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;

public final class LecturePayActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CouponView lecturePayCoupon;

  @NonNull
  public final InvitationCodeView lecturePayInvite;

  /**
   * A plain FrameLayout; bind only locates it, and nothing here puts content into it.
   */
  @NonNull
  public final FrameLayout payAddressStub;

  @NonNull
  public final PayBar payBar;

  @NonNull
  public final PayChannelVerticalView payChannel;

  /**
   * If a view of another class carries R.id.pay_content_area, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ScrollView payContentArea;

  @NonNull
  public final FrameLayout payUserInfoStub;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the given views without checks; bind is the path that makes sure each one is non-null.
   */
  public LecturePayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CouponView lecturePayCoupon, @NonNull InvitationCodeView lecturePayInvite,
      @NonNull FrameLayout payAddressStub, @NonNull PayBar payBar,
      @NonNull PayChannelVerticalView payChannel, @NonNull ScrollView payContentArea,
      @NonNull FrameLayout payUserInfoStub, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.lecturePayCoupon = lecturePayCoupon;
    this.lecturePayInvite = lecturePayInvite;
    this.payAddressStub = payAddressStub;
    this.payBar = payBar;
    this.payChannel = payChannel;
    this.payContentArea = payContentArea;
    this.payUserInfoStub = payUserInfoStub;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LecturePayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LecturePayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. The addView below
    // attaches when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.lecture_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LecturePayActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each null breaks out with id left at the ID that failed. With this lookup order, a layout
    // lacking both pay_bar and title_bar is reported as missing pay_bar.
    missingId: {
      id = R.id.lecture_pay_coupon;
      CouponView lecturePayCoupon = rootView.findViewById(id);
      if (lecturePayCoupon == null) {
        break missingId;
      }
      id = R.id.lecture_pay_invite;
      InvitationCodeView lecturePayInvite = rootView.findViewById(id);
      if (lecturePayInvite == null) {
        break missingId;
      }
      id = R.id.pay_address_stub;
      FrameLayout payAddressStub = rootView.findViewById(id);
      if (payAddressStub == null) {
        break missingId;
      }
      id = R.id.pay_bar;
      PayBar payBar = rootView.findViewById(id);
      if (payBar == null) {
        break missingId;
      }
      id = R.id.pay_channel;
      PayChannelVerticalView payChannel = rootView.findViewById(id);
      if (payChannel == null) {
        break missingId;
      }
      id = R.id.pay_content_area;
      ScrollView payContentArea = rootView.findViewById(id);
      if (payContentArea == null) {
        break missingId;
      }
      id = R.id.pay_user_info_stub;
      FrameLayout payUserInfoStub = rootView.findViewById(id);
      if (payUserInfoStub == null) {
        break missingId;
      }
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LecturePayActivityBinding((ConstraintLayout) rootView, lecturePayCoupon,
          lecturePayInvite, payAddressStub, payBar, payChannel, payContentArea, payUserInfoStub,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
