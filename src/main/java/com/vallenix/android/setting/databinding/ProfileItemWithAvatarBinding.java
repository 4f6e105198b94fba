/*
 * Binds the profile_item_with_avatar layout, whose root is a LinearLayout holding seven required
 * children: three image views, two text views, a SelectableRoundedImageView and a plain View. The
 * two inflate overloads differ only in the parent they pass. Both end in bind, which looks each
 * child up by id in a fixed order and builds the binding only if every lookup succeeds. A missing
 * child stops the lookup and turns into a NullPointerException carrying the resource name of that
 * id.
 */
package com.vallenix.android.setting.databinding;

import com.vallenix.android.setting.R;

public final class ProfileItemWithAvatarBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it typed as LinearLayout.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView profileArrow;

  /**
   * Typed as the library view class, so its own methods can be called without a cast.
   */
  @androidx.annotation.NonNull
  public final com.joooonho.SelectableRoundedImageView profileContentIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView profileDesc;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final android.view.View profileDivider;

  @androidx.annotation.NonNull
  public final android.widget.ImageView profileIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView profileName;

  @androidx.annotation.NonNull
  public final android.widget.ImageView profileRemind;

  /**
   * Does no lookups or checks of its own; passing views from another tree is not prevented here.
   */
  public ProfileItemWithAvatarBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView profileArrow,
      @androidx.annotation.NonNull com.joooonho.SelectableRoundedImageView profileContentIcon,
      @androidx.annotation.NonNull android.widget.TextView profileDesc,
      @androidx.annotation.NonNull android.view.View profileDivider,
      @androidx.annotation.NonNull android.widget.ImageView profileIcon,
      @androidx.annotation.NonNull android.widget.TextView profileName,
      @androidx.annotation.NonNull android.widget.ImageView profileRemind) {
    this.rootView = rootView;
    this.profileArrow = profileArrow;
    this.profileContentIcon = profileContentIcon;
    this.profileDesc = profileDesc;
    this.profileDivider = profileDivider;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
    this.profileRemind = profileRemind;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ProfileItemWithAvatarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Gives a root with no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProfileItemWithAvatarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated layout root rather than the
    // parent.
    android.view.View root = inflater.inflate(R.layout.profile_item_with_avatar, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProfileItemWithAvatarBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The children are looked up in the order of the fields. For example, if profileArrow and
    // profileContentIcon exist but profileDesc does not, the break leaves id at R.id.profileDesc.
    missingId: {
      id = R.id.profileArrow;
      android.widget.ImageView profileArrow = rootView.findViewById(id);
      if (profileArrow == null) {
        break missingId;
      }

      id = R.id.profile_content_icon;
      com.joooonho.SelectableRoundedImageView profileContentIcon = rootView.findViewById(id);
      if (profileContentIcon == null) {
        break missingId;
      }

      id = R.id.profileDesc;
      android.widget.TextView profileDesc = rootView.findViewById(id);
      if (profileDesc == null) {
        break missingId;
      }

      id = R.id.profileDivider;
      android.view.View profileDivider = rootView.findViewById(id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      android.widget.ImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileName;
      android.widget.TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      // Last lookup; getting past it means all seven children were found.
      id = R.id.profileRemind;
      android.widget.ImageView profileRemind = rootView.findViewById(id);
      if (profileRemind == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ProfileItemWithAvatarBinding((android.widget.LinearLayout) rootView, profileArrow,
          profileContentIcon, profileDesc, profileDivider, profileIcon, profileName, profileRemind);
    }
    // The int id becomes a readable resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
