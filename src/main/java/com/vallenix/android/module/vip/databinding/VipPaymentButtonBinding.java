/*
 * Binds the vip_payment_button layout: a ConstraintLayout root with a TextView found by buy and a
 * plain View found by divider. inflate delegates to bind. bind requires both children, checking
 * buy first, and throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipPaymentButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buy;

  /**
   * Held as plain View, so the layout can use any view class under divider; only its presence is
   * checked.
   */
  @NonNull
  public final View divider;

  public VipPaymentButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buy,
      @NonNull View divider) {
    this.rootView = rootView;
    this.buy = buy;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; addView on parent runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPaymentButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy;
      TextView buy = (TextView) rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new VipPaymentButtonBinding((ConstraintLayout) rootView, buy, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
