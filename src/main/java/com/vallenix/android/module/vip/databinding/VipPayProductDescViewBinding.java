/*
 * Binds the vip_pay_product_desc_view layout, whose root is itself a single TextView, so the
 * binding holds only that root and bind performs no child lookups.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipPayProductDescViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public VipPayProductDescViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayProductDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayProductDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only when asked, so the returned
    // binding always wraps the TextView root.
    View root = inflater.inflate(R.layout.vip_pay_product_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayProductDescViewBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, so bind checks it explicitly
    // and the message names the argument. The cast below throws ClassCastException if the root is
    // not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VipPayProductDescViewBinding((TextView) rootView);
  }
}
