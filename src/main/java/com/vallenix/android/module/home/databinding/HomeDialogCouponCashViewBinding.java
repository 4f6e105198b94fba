/*
 * Binds the cash coupon view layout. Its ConstraintLayout root holds a coupon type button and a
 * value text. inflate builds the layout and passes it to bind, which checks both children, so
 * every returned holder has all four fields set.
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

public final class HomeDialogCouponCashViewBinding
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
  
  public HomeDialogCouponCashViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull ShadowButton couponType, @NonNull TextView couponValue)
  {
    this.rootView = rootView;
    this.content = content;
    this.couponType = couponType;
    this.couponValue = couponValue;
  }
  
  @NonNull
  public static HomeDialogCouponCashViewBinding bind(@NonNull View view)
  {
    // This cast runs before any lookup and throws ClassCastException for any other root type. The
    // same root object is later passed as both rootView and content.
    ConstraintLayout rootView = (ConstraintLayout)view;
    // id is updated before each lookup, so if coupon_type is found but coupon_value is not, the
    // message names coupon_value.
    int id = R.id.coupon_type;
    ShadowButton couponType = (ShadowButton)view.findViewById(id);
    if (couponType != null)
    {
      id = R.id.coupon_value;
      TextView couponValue = (TextView)view.findViewById(id);
      if (couponValue != null) {
        return new HomeDialogCouponCashViewBinding(rootView, rootView, couponType, couponValue);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @NonNull
  public static HomeDialogCouponCashViewBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static HomeDialogCouponCashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflated without attaching so that the layout root itself is returned. attachToParent true
    // with a null parent fails at addView.
    View view = inflater.inflate(R.layout.home_dialog_coupon_cash_view, parent, false);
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
