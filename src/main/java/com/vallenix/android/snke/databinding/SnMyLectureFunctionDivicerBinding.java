/*
 * Binds the sn_my_lecture_function_divicer layout, whose root is the divider itself. inflate
 * builds the view and bind wraps it.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snke.R;

public final class SnMyLectureFunctionDivicerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  public SnMyLectureFunctionDivicerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnMyLectureFunctionDivicerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnMyLectureFunctionDivicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn_my_lecture_function_divicer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnMyLectureFunctionDivicerBinding bind(@NonNull View rootView) {
    // This check makes a null root fail here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider has no separate child, so both fields refer to the same root view; changing one
    // changes the other.
    View divider = rootView;

    return new SnMyLectureFunctionDivicerBinding(rootView, divider);
  }
}
