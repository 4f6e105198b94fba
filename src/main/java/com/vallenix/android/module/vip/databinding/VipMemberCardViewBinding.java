/*
 * Provides typed access to the vip_member_card_view layout: a ConstraintLayout card with title,
 * subtitle, status date and icon, type image, pay text and two user-count texts. inflate creates
 * the tree, attaches it only on request, and hands it to bind. bind casts the root first and then
 * resolves nine children in a fixed order. The first missing one aborts with a
 * NullPointerException naming its resource entry. The resulting instance only stores these
 * references.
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

public final class VipMemberCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView memberCardSubtitle;

  @NonNull
  public final TextView memberCardTitle;

  @NonNull
  public final TextView memberStatusDate;

  @NonNull
  public final ImageView memberStatusIcon;

  @NonNull
  public final ImageView memberTypeImage;

  @NonNull
  public final TextView payView;

  @NonNull
  public final TextView userCountText;

  @NonNull
  public final TextView userCountView;

  public VipMemberCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView memberCardSubtitle, @NonNull TextView memberCardTitle,
      @NonNull TextView memberStatusDate, @NonNull ImageView memberStatusIcon,
      @NonNull ImageView memberTypeImage, @NonNull TextView payView,
      @NonNull TextView userCountText, @NonNull TextView userCountView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.mainContainer = mainContainer;
    this.memberCardSubtitle = memberCardSubtitle;
    this.memberCardTitle = memberCardTitle;
    this.memberStatusDate = memberStatusDate;
    this.memberStatusIcon = memberStatusIcon;
    this.memberTypeImage = memberTypeImage;
    this.payView = payView;
    this.userCountText = userCountText;
    this.userCountView = userCountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent to build LayoutParams
    // from until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach, and adds the root itself below. This means
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vip_member_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block skips the constructor and falls through to the error path. id
    // then still holds the ID whose lookup returned null.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws a
      // ClassCastException before any child is searched. cardLayout and rootView refer to the same
      // object.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      // Several field names differ from their IDs. For example, memberCardSubtitle comes from
      // member_card_subtitle_view and userCountText from user_count_text_view. Renaming an ID in
      // the layout requires changing the matching constant here.
      id = R.id.main_container;
      ConstraintLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.member_card_subtitle_view;
      TextView memberCardSubtitle = rootView.findViewById(id);
      if (memberCardSubtitle == null) {
        break missingId;
      }

      id = R.id.member_card_title_view;
      TextView memberCardTitle = rootView.findViewById(id);
      if (memberCardTitle == null) {
        break missingId;
      }

      id = R.id.member_status_date_view;
      TextView memberStatusDate = rootView.findViewById(id);
      if (memberStatusDate == null) {
        break missingId;
      }

      id = R.id.member_status_icon_view;
      ImageView memberStatusIcon = rootView.findViewById(id);
      if (memberStatusIcon == null) {
        break missingId;
      }

      id = R.id.member_type_image_view;
      ImageView memberTypeImage = rootView.findViewById(id);
      if (memberTypeImage == null) {
        break missingId;
      }

      id = R.id.pay_view;
      TextView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.user_count_text_view;
      TextView userCountText = rootView.findViewById(id);
      if (userCountText == null) {
        break missingId;
      }

      id = R.id.user_count_view;
      TextView userCountView = rootView.findViewById(id);
      if (userCountView == null) {
        break missingId;
      }

      return new VipMemberCardViewBinding((ConstraintLayout) rootView, cardLayout, mainContainer,
          memberCardSubtitle, memberCardTitle, memberStatusDate, memberStatusIcon, memberTypeImage,
          payView, userCountText, userCountView);
    }
    // getResourceName turns the int ID back into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
