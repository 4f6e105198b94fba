/*
 * Binds the views of a profile row with a toggle: a LinearLayout root holding a divider, a title,
 * a switch button and the switch's container. inflate builds the layout from its resource and
 * hands the root to bind. bind finds the four children by id in a fixed order and throws, naming
 * the first one missing. When the holder comes from bind, every field is a view that was actually
 * found, so callers can use them without null checks.
 */
package com.vallenix.android.shouna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.shouna.R;
import com.vallenix.android.ui.SwitchButton;

public final class ProfileItemSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final RelativeLayout switchContainer;

  public ProfileItemSwitchBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView titleView, @NonNull SwitchButton switchButton,
      @NonNull RelativeLayout switchContainer) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.switchButton = switchButton;
    this.switchContainer = switchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. The returned root is therefore
    // the layout's own LinearLayout, never the parent, and it is added to the parent by hand only
    // on request.
    View root = inflater.inflate(R.layout.profile_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemSwitchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the id of the view that was not found.
    int id;
    missingId: {
      id = 2131364516;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131364517;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364518;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = 2131364900;
      RelativeLayout switchContainer = rootView.findViewById(id);
      if (switchContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A different root type would
      // throw ClassCastException here, after all four children had been found.
      return new ProfileItemSwitchBinding((LinearLayout) rootView, dividerView, titleView,
          switchButton, switchContainer);
    }
    // This local named missingId does not clash with the block label of the same name, because
    // Java keeps labels in a namespace of their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
