/*
 * Wraps the pay_points layout: address views, product text views, a total area with several text
 * views, a pay button and a divider, all under a LinearLayout root. inflate inflates the layout
 * and passes its root to bind. bind finds fifteen ids in a fixed order and builds the binding only
 * when every one is found, otherwise it throws NullPointerException naming the first id that is
 * missing. The content field is not looked up: it is the root view itself, so content and getRoot
 * return the same LinearLayout.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class PayPointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addressActionIcon;

  @NonNull
  public final RelativeLayout addressAdd;

  @NonNull
  public final ImageView addressArrowView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final LinearLayout addressDetailArea;

  @NonNull
  public final TextView addressNameAndPhone;

  @NonNull
  public final LinearLayout payAddressArea;

  @NonNull
  public final TextView payBtn;

  /**
   * Refers to the same object as rootView; bind sets it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView payProductMoney;

  @NonNull
  public final TextView payProductName;

  @NonNull
  public final LinearLayout payTotalArea;

  @NonNull
  public final TextView payTotalMoney;

  @NonNull
  public final TextView payTotalRmb;

  @NonNull
  public final TextView payTotalTip;

  @NonNull
  public final View productDividerView;

  /**
   * bind passes the root for both rootView and content; the constructor itself stores every
   * argument unchanged and does not compare them.
   */
  public PayPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressActionIcon,
      @NonNull RelativeLayout addressAdd, @NonNull ImageView addressArrowView,
      @NonNull TextView addressDetail, @NonNull LinearLayout addressDetailArea,
      @NonNull TextView addressNameAndPhone, @NonNull LinearLayout payAddressArea,
      @NonNull TextView payBtn, @NonNull LinearLayout content, @NonNull TextView payProductMoney,
      @NonNull TextView payProductName, @NonNull LinearLayout payTotalArea,
      @NonNull TextView payTotalMoney, @NonNull TextView payTotalRmb, @NonNull TextView payTotalTip,
      @NonNull View productDividerView) {
    this.rootView = rootView;
    this.addressActionIcon = addressActionIcon;
    this.addressAdd = addressAdd;
    this.addressArrowView = addressArrowView;
    this.addressDetail = addressDetail;
    this.addressDetailArea = addressDetailArea;
    this.addressNameAndPhone = addressNameAndPhone;
    this.payAddressArea = payAddressArea;
    this.payBtn = payBtn;
    this.content = content;
    this.payProductMoney = payProductMoney;
    this.payProductName = payProductName;
    this.payTotalArea = payTotalArea;
    this.payTotalMoney = payTotalMoney;
    this.payTotalRmb = payTotalRmb;
    this.payTotalTip = payTotalTip;
    this.productDividerView = productDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's LayoutParams from, and the
   * returned root is attached to nothing.
   */
  @NonNull
  public static PayPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets parent supply LayoutParams only; addView below attaches the root and
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pay_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reassigning id before each lookup makes a break leave id on the failed lookup. For example,
    // if address_detail is absent, the error names address_detail and none of the ids after it are
    // checked.
    missingId: {
      id = R.id.address_action_icon;
      // findViewById searches the root and its descendants and returns null on no match. A match
      // of the wrong class, such as an address_add that is not a RelativeLayout, throws
      // ClassCastException on assignment instead.
      ImageView addressActionIcon = rootView.findViewById(id);
      if (addressActionIcon == null) {
        break missingId;
      }

      id = R.id.address_add;
      RelativeLayout addressAdd = rootView.findViewById(id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.address_arrow_view;
      ImageView addressArrowView = rootView.findViewById(id);
      if (addressArrowView == null) {
        break missingId;
      }

      id = R.id.address_detail;
      TextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_detail_area;
      LinearLayout addressDetailArea = rootView.findViewById(id);
      if (addressDetailArea == null) {
        break missingId;
      }

      id = R.id.address_name_and_phone;
      TextView addressNameAndPhone = rootView.findViewById(id);
      if (addressNameAndPhone == null) {
        break missingId;
      }

      id = R.id.pay_address_area;
      LinearLayout payAddressArea = rootView.findViewById(id);
      if (payAddressArea == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after the eight lookups above succeed and before the seven below
      // run.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.pay_product_money;
      TextView payProductMoney = rootView.findViewById(id);
      if (payProductMoney == null) {
        break missingId;
      }

      id = R.id.pay_product_name;
      TextView payProductName = rootView.findViewById(id);
      if (payProductName == null) {
        break missingId;
      }

      id = R.id.pay_total_area;
      LinearLayout payTotalArea = rootView.findViewById(id);
      if (payTotalArea == null) {
        break missingId;
      }

      id = R.id.pay_total_money;
      TextView payTotalMoney = rootView.findViewById(id);
      if (payTotalMoney == null) {
        break missingId;
      }

      id = R.id.pay_total_rmb;
      TextView payTotalRmb = rootView.findViewById(id);
      if (payTotalRmb == null) {
        break missingId;
      }

      id = R.id.pay_total_tip;
      TextView payTotalTip = rootView.findViewById(id);
      if (payTotalTip == null) {
        break missingId;
      }

      id = R.id.product_divider_view;
      // Only View is required here, so a view of any class with this id is accepted.
      View productDividerView = rootView.findViewById(id);
      if (productDividerView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already stored in
      // content.
      return new PayPointsBinding((LinearLayout) rootView, addressActionIcon, addressAdd,
          addressArrowView, addressDetail, addressDetailArea, addressNameAndPhone, payAddressArea,
          payBtn, content, payProductMoney, payProductName, payTotalArea, payTotalMoney,
          payTotalRmb, payTotalTip, productDividerView);
    }
    // The message uses the resource name of the first missing id; getResourceName throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
