/*
 * Wraps the pay_order_stat_item layout, whose FrameLayout root must contain a TextView with id
 * stat_text. inflate inflates the layout and passes the root to bind, which looks up stat_text and
 * either builds the binding or throws NullPointerException naming the missing id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class PayOrderStatItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView statText;

  public PayOrderStatItemBinding(@NonNull FrameLayout rootView, @NonNull TextView statText) {
    this.rootView = rootView;
    this.statText = statText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; addView below does the attaching, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.pay_order_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderStatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stat_text;
      TextView statText = rootView.findViewById(id);
      if (statText == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after stat_text is found, so a root of another class
      // throws ClassCastException here.
      return new PayOrderStatItemBinding((FrameLayout) rootView, statText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
