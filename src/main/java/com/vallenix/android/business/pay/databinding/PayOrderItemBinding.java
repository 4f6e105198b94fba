/*
 * Holds direct references to the views of the pay_order_item layout that are looked up by id, so
 * callers can reach them without searching the view tree again. An instance comes from inflate,
 * which inflates the layout and hands the root to bind, or from bind on a root that is already
 * inflated. bind looks up twenty ids in a fixed order and calls the constructor only after every
 * lookup has succeeded. The binding keeps no state beyond these final references, and getRoot
 * returns the same object that was passed to bind.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class PayOrderItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout; the same object is returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton agreement;

  @NonNull
  public final RoundCornerButton agreementDown;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView countDownStatus;

  @NonNull
  public final LinearLayout earnestContainer;

  @NonNull
  public final ImageView vallenixIcon;

  @NonNull
  public final ConstraintLayout hintContent;

  @NonNull
  public final ShadowButton inviteJoinGroup;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final ConstraintLayout logisticAgreementShowBoth;

  @NonNull
  public final RoundCornerButton logistics;

  @NonNull
  public final RoundCornerButton logisticsDown;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ShadowButton pay;

  @NonNull
  public final TextView payFee;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ShadowButton signAgreement;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final TextView status;

  /**
   * Stores each argument unchanged and checks none of them; bind calls it only after every lookup
   * has returned non-null.
   */
  public PayOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundCornerButton agreement,
      @NonNull RoundCornerButton agreementDown, @NonNull TextView cancel,
      @NonNull TextView countDownStatus, @NonNull LinearLayout earnestContainer,
      @NonNull ImageView vallenixIcon, @NonNull ConstraintLayout hintContent,
      @NonNull ShadowButton inviteJoinGroup, @NonNull LinearLayout items,
      @NonNull ConstraintLayout logisticAgreementShowBoth, @NonNull RoundCornerButton logistics,
      @NonNull RoundCornerButton logisticsDown, @NonNull TextView orderId,
      @NonNull ShadowButton pay, @NonNull TextView payFee, @NonNull View priceDivider,
      @NonNull TextView productCount, @NonNull ShadowButton signAgreement,
      @NonNull ImageView signIcon, @NonNull TextView status) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementDown = agreementDown;
    this.cancel = cancel;
    this.countDownStatus = countDownStatus;
    this.earnestContainer = earnestContainer;
    this.vallenixIcon = vallenixIcon;
    this.hintContent = hintContent;
    this.inviteJoinGroup = inviteJoinGroup;
    this.items = items;
    this.logisticAgreementShowBoth = logisticAgreementShowBoth;
    this.logistics = logistics;
    this.logisticsDown = logisticsDown;
    this.orderId = orderId;
    this.pay = pay;
    this.payFee = payFee;
    this.priceDivider = priceDivider;
    this.productCount = productCount;
    this.signAgreement = signAgreement;
    this.signIcon = signIcon;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the layout's root, and
   * the returned root is attached to nothing.
   */
  @NonNull
  public static PayOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies LayoutParams for the root;
    // attaching is left to addView below, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.pay_order_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed, and the
    // lookups after it never run; only the first missing id in this order is reported. For
    // example, if both cancel and status are absent, the error names cancel.
    missingId: {
      id = R.id.agreement;
      // findViewById searches rootView and its descendants and returns null on no match. If the
      // matching view is not of the declared class, the assignment throws ClassCastException
      // instead of reaching the null check.
      RoundCornerButton agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_down;
      RoundCornerButton agreementDown = rootView.findViewById(id);
      if (agreementDown == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // count_down_status and hint_content (below) are the same two ids that
      // PayOrderStatusCountDownItemBinding requires.
      id = R.id.count_down_status;
      TextView countDownStatus = rootView.findViewById(id);
      if (countDownStatus == null) {
        break missingId;
      }

      id = R.id.earnest_container;
      LinearLayout earnestContainer = rootView.findViewById(id);
      if (earnestContainer == null) {
        break missingId;
      }

      id = R.id.vallenix_icon;
      ImageView vallenixIcon = rootView.findViewById(id);
      if (vallenixIcon == null) {
        break missingId;
      }

      id = R.id.hint_content;
      ConstraintLayout hintContent = rootView.findViewById(id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.invite_join_group;
      ShadowButton inviteJoinGroup = rootView.findViewById(id);
      if (inviteJoinGroup == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.logistic_agreement_show_both;
      ConstraintLayout logisticAgreementShowBoth = rootView.findViewById(id);
      if (logisticAgreementShowBoth == null) {
        break missingId;
      }

      id = R.id.logistics;
      RoundCornerButton logistics = rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.logistics_down;
      RoundCornerButton logisticsDown = rootView.findViewById(id);
      if (logisticsDown == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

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

      id = R.id.price_divider;
      View priceDivider = rootView.findViewById(id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.sign_agreement;
      ShadowButton signAgreement = rootView.findViewById(id);
      if (signAgreement == null) {
        break missingId;
      }

      id = R.id.sign_icon;
      ImageView signIcon = rootView.findViewById(id);
      if (signIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups succeed, so a root that is not a
      // ConstraintLayout shows up as ClassCastException only when every id is present.
      return new PayOrderItemBinding((ConstraintLayout) rootView, agreement, agreementDown, cancel,
          countDownStatus, earnestContainer, vallenixIcon, hintContent, inviteJoinGroup, items,
          logisticAgreementShowBoth, logistics, logisticsDown, orderId, pay, payFee, priceDivider,
          productCount, signAgreement, signIcon, status);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
