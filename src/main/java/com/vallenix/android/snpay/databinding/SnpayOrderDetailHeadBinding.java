/*
 * Holds typed references to the order-detail header's views so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and passes the root to bind. bind
 * looks up all eighteen child views by id in a fixed order and throws on the first one it cannot
 * find. When all are found, bind casts the root to ShadowConstraintLayout and hands every
 * reference to the constructor, which stores them in final fields that are set once.
 */
package com.vallenix.android.snpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snpay.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

/**
 * One final field per view, filled at bind time, so a binding keeps pointing at the views it found
 * even if the tree is later changed.
 */
public final class SnpayOrderDetailHeadBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final ImageView discountUnfoldIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final Barrier orderDivider;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberName;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeName;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payInstalment;

  @NonNull
  public final Group payInstalmentGroup;

  @NonNull
  public final TextView payInstalmentName;

  @NonNull
  public final TextView payName;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalName;

  /**
   * The constructor does no null checks of its own; bind calls it only after every lookup has
   * returned a view.
   */
  public SnpayOrderDetailHeadBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView discount, @NonNull Group discountGroup, @NonNull TextView discountName,
      @NonNull ImageView discountUnfoldIcon, @NonNull View dividerLine,
      @NonNull Barrier orderDivider, @NonNull TextView orderNumber,
      @NonNull TextView orderNumberName, @NonNull TextView orderTime,
      @NonNull TextView orderTimeName, @NonNull TextView pay, @NonNull TextView payInstalment,
      @NonNull Group payInstalmentGroup, @NonNull TextView payInstalmentName,
      @NonNull TextView payName, @NonNull Group priceGroup, @NonNull TextView total,
      @NonNull TextView totalName) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountGroup = discountGroup;
    this.discountName = discountName;
    this.discountUnfoldIcon = discountUnfoldIcon;
    this.dividerLine = dividerLine;
    this.orderDivider = orderDivider;
    this.orderNumber = orderNumber;
    this.orderNumberName = orderNumberName;
    this.orderTime = orderTime;
    this.orderTimeName = orderTimeName;
    this.pay = pay;
    this.payInstalment = payInstalment;
    this.payInstalmentGroup = payInstalmentGroup;
    this.payInstalmentName = payInstalmentName;
    this.payName = payName;
    this.priceGroup = priceGroup;
    this.total = total;
    this.totalName = totalName;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnpayOrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnpayOrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater use parent to build layout params while
    // leaving the add to this method; with attachToParent true and a null parent, the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.snpay_order_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnpayOrderDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path after the block
    // instead of repeating the throw.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // if discount and total are both absent, only discount is reported.
      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      // Group and Barrier are ConstraintLayout helpers rather than drawn content, but bind still
      // requires them to be present in the layout.
      id = R.id.discount_group;
      Group discountGroup = rootView.findViewById(id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.discount_name;
      TextView discountName = rootView.findViewById(id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.discount_unfold_icon;
      ImageView discountUnfoldIcon = rootView.findViewById(id);
      if (discountUnfoldIcon == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.order_divider;
      Barrier orderDivider = rootView.findViewById(id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_name;
      TextView orderNumberName = rootView.findViewById(id);
      if (orderNumberName == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_time_name;
      TextView orderTimeName = rootView.findViewById(id);
      if (orderTimeName == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_instalment;
      TextView payInstalment = rootView.findViewById(id);
      if (payInstalment == null) {
        break missingId;
      }

      id = R.id.pay_instalment_group;
      Group payInstalmentGroup = rootView.findViewById(id);
      if (payInstalmentGroup == null) {
        break missingId;
      }

      id = R.id.pay_instalment_name;
      TextView payInstalmentName = rootView.findViewById(id);
      if (payInstalmentName == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = rootView.findViewById(id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.price_group;
      Group priceGroup = rootView.findViewById(id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_name;
      TextView totalName = rootView.findViewById(id);
      if (totalName == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another type fails here with
      // ClassCastException, not with the missing-id message.
      return new SnpayOrderDetailHeadBinding((ShadowConstraintLayout) rootView, discount,
          discountGroup, discountName, discountUnfoldIcon, dividerLine, orderDivider, orderNumber,
          orderNumberName, orderTime, orderTimeName, pay, payInstalment, payInstalmentGroup,
          payInstalmentName, payName, priceGroup, total, totalName);
    }
    // getResourceName returns the package:type/entry form, so a missing total_name gives a message
    // ending in id/total_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
