/*
 * Binds the profile_me_item_divide layout, whose root FrameLayout is the only view it exposes.
 * Because no child is looked up, bind cannot fail on a missing id, only on a null or wrongly typed
 * root.
 */
package com.vallenix.android.setting.databinding;

import com.vallenix.android.setting.R;

public final class ProfileMeItemDivideBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootView;

  /**
   * Takes just the root; there are no child fields to fill.
   */
  public ProfileMeItemDivideBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProfileMeItemDivideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProfileMeItemDivideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Same flow as the other bindings: the inflater never attaches, and addView does when asked.
    android.view.View root = inflater.inflate(R.layout.profile_me_item_divide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProfileMeItemDivideBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // The only check bind makes. A non-null root of any type other than FrameLayout passes it and
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileMeItemDivideBinding((android.widget.FrameLayout) rootView);
  }
}
