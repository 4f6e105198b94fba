/*
 * Binds the snsetting_header_profile_me layout: avatar views, nickname, visitor tips, badge images
 * and a horizontal scroll view under a ConstraintLayout root. inflate produces the view tree, and
 * bind resolves eleven child IDs in turn. It builds the binding only if every one is found, and
 * otherwise throws with the missing ID's resource name. Callers then read the final fields
 * directly.
 */
package com.vallenix.android.snsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.snsetting.R;
import com.vallenix.android.ui.shadow.ShadowImageView;

import androidx.viewbinding.ViewBinding;

public final class SnsettingHeaderProfileMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountContainer;

  @NonNull
  public final ShadowImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ImageView avatarDecorate;

  @NonNull
  public final TextView nickView;

  /**
   * The same object as rootView, taken from the root itself rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView systemClassMember;

  @NonNull
  public final ImageView userInfoButton;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * rather than to a view of its own.
   */
  @NonNull
  public final Group vipIconGroup;

  @NonNull
  public final TextView visitorTips;

  /**
   * Takes views that bind has already resolved; it does no lookups or checks itself.
   */
  public SnsettingHeaderProfileMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountContainer, @NonNull ShadowImageView avatar,
      @NonNull ImageView avatarBg, @NonNull ConstraintLayout avatarContainer,
      @NonNull ImageView avatarDecorate, @NonNull TextView nickView,
      @NonNull ConstraintLayout rootLayout, @NonNull HorizontalScrollView scrollView,
      @NonNull ImageView systemClassMember, @NonNull ImageView userInfoButton,
      @NonNull Group vipIconGroup, @NonNull TextView visitorTips) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.avatarContainer = avatarContainer;
    this.avatarDecorate = avatarDecorate;
    this.nickView = nickView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.systemClassMember = systemClassMember;
    this.userInfoButton = userInfoButton;
    this.vipIconGroup = vipIconGroup;
    this.visitorTips = visitorTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnsettingHeaderProfileMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone header with no parent; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnsettingHeaderProfileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, because inflating with attach set would return the
    // parent, not the root that bind casts and searches.
    View root = inflater.inflate(R.layout.snsetting_header_profile_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnsettingHeaderProfileMeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.account_container;
      ConstraintLayout accountContainer = rootView.findViewById(id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShadowImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      ImageView avatarBg = rootView.findViewById(id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_decorate;
      ImageView avatarDecorate = rootView.findViewById(id);
      if (avatarDecorate == null) {
        break missingId;
      }

      id = R.id.nick_view;
      TextView nickView = rootView.findViewById(id);
      if (nickView == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_class_member;
      ImageView systemClassMember = rootView.findViewById(id);
      if (systemClassMember == null) {
        break missingId;
      }

      // Looked up by the ID userInfoBtn, whose name differs from the field's, so renaming the view
      // in the layout must keep this lookup in step.
      id = R.id.userInfoBtn;
      ImageView userInfoButton = rootView.findViewById(id);
      if (userInfoButton == null) {
        break missingId;
      }

      // findViewById finds the Group helper like any child view, so a layout without it fails the
      // bind.
      id = R.id.vip_icon_group;
      Group vipIconGroup = rootView.findViewById(id);
      if (vipIconGroup == null) {
        break missingId;
      }

      id = R.id.visitorTips;
      TextView visitorTips = rootView.findViewById(id);
      if (visitorTips == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views, which is what keeps
      // the @NonNull fields true.
      return new SnsettingHeaderProfileMeBinding((ConstraintLayout) rootView, accountContainer,
          avatar, avatarBg, avatarContainer, avatarDecorate, nickView, rootLayout, scrollView,
          systemClassMember, userInfoButton, vipIconGroup, visitorTips);
    }
    // id still holds the lookup that failed, because each step assigns id before searching, e.g. a
    // missing nick view reports the nick_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
