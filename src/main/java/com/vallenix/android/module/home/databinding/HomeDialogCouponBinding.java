/*
 * Binds the coupon dialog layout. inflate builds the layout with LayoutInflater and passes it to
 * bind, which finds six required children under a FrameLayout root and returns them in one holder
 * of final fields. If any child is missing, bind throws, so a partly filled holder is never
 * returned.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;

public final class HomeDialogCouponBinding
  implements ViewBinding
{
  @NonNull
  public final ShadowButton advertLabel;
  @NonNull
  public final View close;
  @NonNull
  public final ImageView couponGet;
  @NonNull
  public final TextView couponLimit;
  @NonNull
  public final TextView couponTime;
  @NonNull
  public final TextView tip;
  @NonNull
  public final FrameLayout rootView;
  
  public HomeDialogCouponBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton advertLabel, @NonNull View close, @NonNull ImageView couponGet, @NonNull TextView couponLimit, @NonNull TextView couponTime, @NonNull TextView tip)
  {
    this.rootView = rootView;
    this.advertLabel = advertLabel;
    this.close = close;
    this.couponGet = couponGet;
    this.couponLimit = couponLimit;
    this.couponTime = couponTime;
    this.tip = tip;
  }
  
  @NonNull
  public static HomeDialogCouponBinding bind(@NonNull View view)
  {
    // id is overwritten just before each lookup, so when one lookup returns null, id names that
    // view. For example, if advert_label and close are found but coupon_get is not, id still holds
    // R.id.coupon_get and the message reports it.
    int id = R.id.advert_label;
    ShadowButton advertLabel = (ShadowButton)view.findViewById(id);
    if (advertLabel != null)
    {
      id = R.id.close;
      View close = view.findViewById(id);
      if (close != null)
      {
        id = R.id.coupon_get;
        ImageView couponGet = (ImageView)view.findViewById(id);
        if (couponGet != null)
        {
          id = R.id.coupon_limit;
          TextView couponLimit = (TextView)view.findViewById(id);
          if (couponLimit != null)
          {
            id = R.id.coupon_time;
            TextView couponTime = (TextView)view.findViewById(id);
            if (couponTime != null)
            {
              id = R.id.tip;
              TextView tip = (TextView)view.findViewById(id);
              if (tip != null) {
                // The root is cast only after every child is found. If the root is not a
                // FrameLayout, the cast throws ClassCastException.
                return new HomeDialogCouponBinding((FrameLayout)view, advertLabel, close, couponGet, couponLimit, couponTime, tip);
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup. Callers see a NullPointerException whose message carries
    // the resource name of the first missing id.
    String resourceName = view.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @NonNull
  public static HomeDialogCouponBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static HomeDialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // attachToRoot is always false here, so inflate returns the layout root itself, and attaching
    // happens by hand below. A null parent combined with attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.home_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot()
  {
    return rootView;
  }
}
