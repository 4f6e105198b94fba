/*
 * Binds the sn_home_goods_title layout, whose root is itself a TextView, so there are no child
 * lookups. inflate builds the view, and bind only checks and casts the root.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snke.R;

public final class SnHomeGoodsTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SnHomeGoodsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnHomeGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnHomeGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn_home_goods_title, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnHomeGoodsTitleBinding bind(@NonNull View rootView) {
    // This explicit check runs despite the annotation, so a null root fails here with the message
    // "rootView" instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new SnHomeGoodsTitleBinding((TextView) rootView);
  }
}
