/*
 * Wraps the pay_order_status_count_down_item layout, exposing its count_down_status TextView and
 * hint_content ConstraintLayout under a ConstraintLayout root. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up the two ids in order and builds the binding only
 * when both are found, otherwise it throws. PayOrderItemBinding requires views with these same two
 * ids.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class PayOrderStatusCountDownItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countDownStatus;

  @NonNull
  public final ConstraintLayout hintContent;

  public PayOrderStatusCountDownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDownStatus, @NonNull ConstraintLayout hintContent) {
    this.rootView = rootView;
    this.countDownStatus = countDownStatus;
    this.hintContent = hintContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderStatusCountDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderStatusCountDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies LayoutParams; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_order_status_count_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderStatusCountDownItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first id not found; if both
    // are missing, the error names count_down_status.
    missingId: {
      id = R.id.count_down_status;
      TextView countDownStatus = rootView.findViewById(id);
      if (countDownStatus == null) {
        break missingId;
      }

      id = R.id.hint_content;
      ConstraintLayout hintContent = rootView.findViewById(id);
      if (hintContent == null) {
        break missingId;
      }

      return new PayOrderStatusCountDownItemBinding((ConstraintLayout) rootView, countDownStatus,
          hintContent);
    }
    // getResourceName converts the numeric id to its resource name for the message, and throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
