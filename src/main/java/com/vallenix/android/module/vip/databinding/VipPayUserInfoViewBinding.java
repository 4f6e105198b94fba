/*
 * Binds the vip_pay_user_info_view layout: a ConstraintLayout root with six required children,
 * looked up by avatar, avatar_bg, header_bg, nick, sub_title and vip_icon. inflate builds the tree
 * and passes the root to bind, which checks the IDs in that order. On the first missing ID, bind
 * throws a NullPointerException naming it. Only after all six are found is the root cast to
 * ConstraintLayout and the binding built.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipPayUserInfoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as plain View, so the layout may use any view class for avatar_bg without breaking bind.
   * Callers get only View methods on it.
   */
  @NonNull
  public final View avatarBg;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView vipIcon;

  public VipPayUserInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull View avatarBg, @NonNull ImageView headerBg, @NonNull TextView nick,
      @NonNull TextView subTitle, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.headerBg = headerBg;
    this.nick = nick;
    this.subTitle = subTitle;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.vip_pay_user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayUserInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the error path can report exactly
    // which ID was absent.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      // No cast here, matching the View-typed field, so the only way this step fails is absence of
      // the ID.
      View avatarBg = rootView.findViewById(id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = (ImageView) rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = (TextView) rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = (ImageView) rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      return new VipPayUserInfoViewBinding((ConstraintLayout) rootView, avatar, avatarBg, headerBg,
          nick, subTitle, vipIcon);
    }
    // Builds the message from the resource name of the first missing ID, then fails with
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
