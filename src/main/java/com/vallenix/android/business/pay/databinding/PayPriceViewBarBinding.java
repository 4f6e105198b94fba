/*
 * Wraps the pay_price_view_bar layout: a LinearLayout root, also exposed as content, that holds a
 * pay_total_money TextView. bind casts the root, finds that one id, and returns the binding or
 * throws NullPointerException naming pay_total_money.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class PayPriceViewBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView payTotalMoney;

  public PayPriceViewBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView payTotalMoney) {
    this.rootView = rootView;
    this.content = content;
    this.payTotalMoney = payTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPriceViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPriceViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_price_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPriceViewBarBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another class throws ClassCastException
    // whether or not pay_total_money exists. content then refers to the root itself.
    LinearLayout content = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_total_money;
      TextView payTotalMoney = rootView.findViewById(id);
      if (payTotalMoney == null) {
        break missingId;
      }

      // The root is passed as both rootView and content, so both fields hold the same object.
      return new PayPriceViewBarBinding((LinearLayout) rootView, content, payTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
