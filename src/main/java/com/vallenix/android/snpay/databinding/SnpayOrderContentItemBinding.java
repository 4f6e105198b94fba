/*
 * Holds typed references to the views of an order content list item under a LinearLayout root.
 * bind looks up eight child views by id in a fixed order and builds the holder only when every one
 * is found. Otherwise it throws a NullPointerException naming the first missing id, so the fields
 * are never null. The inflate overloads create the layout and pass its root to bind.
 */
package com.vallenix.android.snpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.snpay.R;
import com.vallenix.android.ui.FbFlowLayout;

import androidx.viewbinding.ViewBinding;

public final class SnpayOrderContentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout earnestOrderInfoContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final FbFlowLayout productServices;

  @NonNull
  public final LinearLayout teacherList;

  @NonNull
  public final FrameLayout teacherPriceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDividerLine;

  /**
   * Receives views that bind has already checked, so every field is non-null.
   */
  public SnpayOrderContentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull FrameLayout earnestOrderInfoContainer, @NonNull TextView price,
      @NonNull FbFlowLayout productServices, @NonNull LinearLayout teacherList,
      @NonNull FrameLayout teacherPriceContainer, @NonNull TextView title,
      @NonNull View titleDividerLine) {
    this.rootView = rootView;
    this.date = date;
    this.earnestOrderInfoContainer = earnestOrderInfoContainer;
    this.price = price;
    this.productServices = productServices;
    this.teacherList = teacherList;
    this.teacherPriceContainer = teacherPriceContainer;
    this.title = title;
    this.titleDividerLine = titleDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; layout params from a container are not applied.
   */
  @NonNull
  public static SnpayOrderContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnpayOrderContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching happens below when
    // attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.snpay_order_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnpayOrderContentItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup records its id and breaks out; the return at the end is reached only when
    // all eight views are found.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.earnest_order_info_container;
      FrameLayout earnestOrderInfoContainer = rootView.findViewById(id);
      if (earnestOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_services;
      FbFlowLayout productServices = rootView.findViewById(id);
      if (productServices == null) {
        break missingId;
      }

      id = R.id.teacher_list;
      LinearLayout teacherList = rootView.findViewById(id);
      if (teacherList == null) {
        break missingId;
      }

      id = R.id.teacher_price_container;
      FrameLayout teacherPriceContainer = rootView.findViewById(id);
      if (teacherPriceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider_line;
      View titleDividerLine = rootView.findViewById(id);
      if (titleDividerLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new SnpayOrderContentItemBinding((LinearLayout) rootView, date,
          earnestOrderInfoContainer, price, productServices, teacherList, teacherPriceContainer,
          title, titleDividerLine);
    }
    // Turns the last id tried into its resource name for the message, for example the full name of
    // teacher_list when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
