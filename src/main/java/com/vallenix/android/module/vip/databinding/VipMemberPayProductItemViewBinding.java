/*
 * Binds the vip_member_pay_product_item_view layout, exposing four text views under a
 * ConstraintLayout root: pay price, price, recommendation text and title. Each inflate overload
 * builds the tree and calls bind, which finds the four children in one pass and throws if any is
 * absent. bind also wraps a tree inflated elsewhere.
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

public final class VipMemberPayProductItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView recommendDesc;

  @NonNull
  public final TextView title;

  public VipMemberPayProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payPrice, @NonNull TextView price, @NonNull TextView recommendDesc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.payPrice = payPrice;
    this.price = price;
    this.recommendDesc = recommendDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Adding to it is done below when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.vip_member_pay_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberPayProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Search order is pay_price, price, recommend_desc, title. id is set before each search, so
    // after a break it names the first view that was not found.
    missingId: {
      id = R.id.pay_price;
      TextView payPrice = (TextView) rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recommend_desc;
      TextView recommendDesc = (TextView) rootView.findViewById(id);
      if (recommendDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new VipMemberPayProductItemViewBinding((ConstraintLayout) rootView, payPrice, price,
          recommendDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
