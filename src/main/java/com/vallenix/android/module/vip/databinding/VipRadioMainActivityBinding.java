/*
 * Binds the vip_radio_main_activity layout: a ConstraintLayout root with a FrameLayout, a
 * TitleBar, an ImageView and a plain View. bind checks the IDs container, titleBar, top_bg_txt and
 * viewTopBg in that order, and throws a NullPointerException naming the first one missing. The IDs
 * mix camelCase and snake_case, and the topBgText field is filled from top_bg_txt rather than an
 * ID matching its name.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;

public final class VipRadioMainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Filled from R.id.top_bg_txt, not from an ID spelled like the field. Renaming either the field
   * or the ID means updating the lookup in bind to match.
   */
  @NonNull
  public final ImageView topBgText;

  /**
   * Typed as plain View, so any view class under viewTopBg satisfies bind.
   */
  @NonNull
  public final View viewTopBg;

  public VipRadioMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar, @NonNull ImageView topBgText,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
    this.topBgText = topBgText;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRadioMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRadioMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; addView on parent runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_radio_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRadioMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the missing ID for the
    // error below.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg_txt;
      ImageView topBgText = (ImageView) rootView.findViewById(id);
      if (topBgText == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new VipRadioMainActivityBinding((ConstraintLayout) rootView, container, titleBar,
          topBgText, viewTopBg);
    }
    // Looks up the resource name of the first missing ID so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
