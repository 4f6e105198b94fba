/*
 * Wraps one inflated vip_rights_item_view layout, exposing its title, its more link and the frame
 * its content goes in as final fields. inflate always builds the tree unattached and then hands it
 * to bind. bind looks up the three children in a fixed order and either builds the binding or
 * throws for the first child it lacks.
 */
package com.vallenix.android.module.vip.databinding;

import com.vallenix.android.module.vip.R;

/**
 * Binds vip_rights_item_view: a member right's title, its "more" link, and the container its content goes in.
 */
public final class VipRightsItemViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  @androidx.annotation.NonNull
  public final android.widget.TextView more;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout contentContainer;

  public VipRightsItemViewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView title,
      @androidx.annotation.NonNull android.widget.TextView more,
      @androidx.annotation.NonNull android.widget.FrameLayout contentContainer) {
    this.rootView = rootView;
    this.title = title;
    this.more = more;
    this.contentContainer = contentContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VipRightsItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VipRightsItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens after inflation, and only if
    // asked. A null parent with attachToParent true fails on addView.
    android.view.View root = inflater.inflate(R.layout.vip_rights_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VipRightsItemViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The lookups run in the order title, more, content_container. Breaking out of the block at
    // the first null leaves id pointing at that view, which is the one reported below.
    missingId: {
      id = R.id.title;
      android.widget.TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.more;
      android.widget.TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.content_container;
      android.widget.FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // Only reached when all three views were found. The root must itself be a LinearLayout, or
      // the cast throws.
      return new VipRightsItemViewBinding((android.widget.LinearLayout) rootView, title, more, contentContainer);
    }
    // The exception carries the readable resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
