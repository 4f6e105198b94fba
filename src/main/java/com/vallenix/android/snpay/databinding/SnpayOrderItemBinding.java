/*
 * Binds the views of one order-list entry, which holds four ShadowButtons, two LinearLayouts and
 * four TextViews, to typed fields. inflate builds the layout and passes its root to bind. bind
 * looks up all ten children by id and fails on the first one missing. The root is cast to
 * ShadowConstraintLayout only after every lookup succeeds.
 */
package com.vallenix.android.snpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snpay.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

/**
 * All fields are final and set only through the constructor, which bind calls once every lookup
 * has succeeded.
 */
public final class SnpayOrderItemBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ShadowButton cancel;

  @NonNull
  public final LinearLayout earnestContainer;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final ShadowButton logistics;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ShadowButton pay;

  @NonNull
  public final TextView payFee;

  @NonNull
  public final ShadowButton payStatus;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView status;

  public SnpayOrderItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowButton cancel, @NonNull LinearLayout earnestContainer,
      @NonNull LinearLayout items, @NonNull ShadowButton logistics, @NonNull TextView orderId,
      @NonNull ShadowButton pay, @NonNull TextView payFee, @NonNull ShadowButton payStatus,
      @NonNull TextView productCount, @NonNull TextView status) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.earnestContainer = earnestContainer;
    this.items = items;
    this.logistics = logistics;
    this.orderId = orderId;
    this.pay = pay;
    this.payFee = payFee;
    this.payStatus = payStatus;
    this.productCount = productCount;
    this.status = status;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnpayOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnpayOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is added to it
    // afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.snpay_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnpayOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out of the labelled block skips the return and leaves id holding the first id that
    // was not found.
    missingId: {
      id = R.id.cancel;
      ShadowButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.earnest_container;
      LinearLayout earnestContainer = rootView.findViewById(id);
      if (earnestContainer == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.logistics;
      ShadowButton logistics = rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to ShadowButton happens at this assignment; a view
      // with this id of another type throws ClassCastException rather than taking the missing-id
      // path.
      id = R.id.pay;
      ShadowButton pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_fee;
      TextView payFee = rootView.findViewById(id);
      if (payFee == null) {
        break missingId;
      }

      id = R.id.pay_status;
      ShadowButton payStatus = rootView.findViewById(id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // A root that is not a ShadowConstraintLayout fails here with ClassCastException after all
      // ten lookups have passed.
      return new SnpayOrderItemBinding((ShadowConstraintLayout) rootView, cancel, earnestContainer,
          items, logistics, orderId, pay, payFee, payStatus, productCount, status);
    }
    // The resource name turns the numeric id into readable text, for example id/pay_status when
    // that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
