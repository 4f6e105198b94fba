/*
 * Binds the vip_pay_product_item_view layout: a ConstraintLayout root with four TextViews and one
 * ImageView, found by the IDs pay_price, price, recommend_desc, select_icon and title. inflate
 * delegates to bind, which checks each ID in that order. On the first missing ID it throws a
 * NullPointerException naming it, so all five fields of a binding from bind are non-null.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipPayProductItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from pay_price, separately from the price field below. Both are plain TextViews, so the
   * binding cannot tell the two apart if the layout assigns the IDs the other way round.
   */
  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView recommendDesc;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView title;

  public VipPayProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payPrice, @NonNull TextView price, @NonNull TextView recommendDesc,
      @NonNull ImageView selectIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.payPrice = payPrice;
    this.price = price;
    this.recommendDesc = recommendDesc;
    this.selectIcon = selectIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the ConstraintLayout root. addView
    // runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_pay_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order pay_price, price, recommend_desc, select_icon, title. id is
    // reassigned before each one so that a break leaves it holding the ID that failed.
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

      id = R.id.select_icon;
      // The cast requires select_icon to be declared on an ImageView or a subclass; any other type
      // throws ClassCastException.
      ImageView selectIcon = (ImageView) rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new VipPayProductItemViewBinding((ConstraintLayout) rootView, payPrice, price,
          recommendDesc, selectIcon, title);
    }
    // Resolves the failed ID to its resource name, so the exception text reads, for example,
    // Missing required view with ID: package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
