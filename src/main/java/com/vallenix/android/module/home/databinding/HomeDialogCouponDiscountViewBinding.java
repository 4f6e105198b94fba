/*
 * Binds the discount coupon view layout. Its ConstraintLayout root holds a coupon type button and
 * a value text. inflate builds the layout and passes it to bind, which requires both children, so
 * a returned holder never lacks a field.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;

public final class HomeDialogCouponDiscountViewBinding
  implements ViewBinding
{
  @NonNull
  public final ConstraintLayout content;
  @NonNull
  public final ShadowButton couponType;
  @NonNull
  public final TextView couponValue;
  @NonNull
  public final ConstraintLayout rootView;
  
  public HomeDialogCouponDiscountViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull ShadowButton couponType, @NonNull TextView couponValue)
  {
    this.rootView = rootView;
    this.content = content;
    this.couponType = couponType;
    this.couponValue = couponValue;
  }
  
  @NonNull
  public static HomeDialogCouponDiscountViewBinding bind(@NonNull View view)
  {
    // The root is cast before any child lookup, so a wrong root type fails with ClassCastException
    // even if both children exist.
    ConstraintLayout rootView = (ConstraintLayout)view;
    // id tracks the lookup in progress, so a missing coupon_value is reported by its own resource
    // name rather than coupon_type's.
    int id = R.id.coupon_type;
    ShadowButton couponType = (ShadowButton)view.findViewById(id);
    if (couponType != null)
    {
      id = R.id.coupon_value;
      TextView couponValue = (TextView)view.findViewById(id);
      if (couponValue != null) {
        // rootView and content are the same object. Code that changes content is changing the
        // root.
        return new HomeDialogCouponDiscountViewBinding(rootView, rootView, couponType, couponValue);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @NonNull
  public static HomeDialogCouponDiscountViewBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static HomeDialogCouponDiscountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // attachToRoot stays false so the inflated root, not the parent, is returned. Any attaching is
    // done by hand, and that step needs a non-null parent.
    View view = inflater.inflate(R.layout.home_dialog_coupon_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
