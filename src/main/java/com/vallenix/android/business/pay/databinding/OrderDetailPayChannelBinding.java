/*
 * Wraps the order_detail_pay_channel layout, a ShadowFrameLayout root holding one
 * PayChannelVerticalView, as a typed binding. inflate builds the tree and passes its root to bind,
 * which looks up the pay_channel child. bind either returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

public final class OrderDetailPayChannelBinding implements ViewBinding {
  @NonNull
  public final ShadowFrameLayout rootView;

  @NonNull
  public final PayChannelVerticalView payChannel;

  public OrderDetailPayChannelBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull PayChannelVerticalView payChannel) {
    this.rootView = rootView;
    this.payChannel = payChannel;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.order_detail_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailPayChannelBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so R.id.pay_channel is the only ID that can reach the error path.
    missingId: {
      id = R.id.pay_channel;
      PayChannelVerticalView payChannel = rootView.findViewById(id);
      if (payChannel == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a ShadowFrameLayout.
      return new OrderDetailPayChannelBinding((ShadowFrameLayout) rootView, payChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
