/*
 * Wraps the logistics pack item layout, whose root is a single ShadowButton with no child views
 * looked up. bind checks only that the root is non-null and casts it.
 */
package com.vallenix.android.snpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.snpay.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import androidx.viewbinding.ViewBinding;

public final class SnpayLogisticsPackItemBinding implements ViewBinding {
  @NonNull
  public final ShadowButton rootView;

  public SnpayLogisticsPackItemBinding(@NonNull ShadowButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SnpayLogisticsPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnpayLogisticsPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it by hand when attachToParent
    // is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.snpay_logistics_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnpayLogisticsPackItemBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ShadowButton.
    return new SnpayLogisticsPackItemBinding((ShadowButton) rootView);
  }
}
