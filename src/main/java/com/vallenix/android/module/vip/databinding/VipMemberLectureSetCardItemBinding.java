/*
 * Binds the vip_member_lecture_set_card_item layout, giving typed access to a banner image, an
 * episode number text and a title text under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which finds each child once. bind may also wrap a tree inflated elsewhere.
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

public final class VipMemberLectureSetCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final TextView title;

  public VipMemberLectureSetCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull TextView episodeNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.episodeNumber = episodeNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureSetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureSetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_member_lecture_set_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureSetCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order banner, episode_number, title. id keeps the last ID tried,
    // so the first absent view is the one named in the exception.
    missingId: {
      id = R.id.banner;
      ImageView banner = (ImageView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.episode_number;
      TextView episodeNumber = (TextView) rootView.findViewById(id);
      if (episodeNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose top-level view is another type makes
      // this throw ClassCastException instead of the missing-view error.
      return new VipMemberLectureSetCardItemBinding((ConstraintLayout) rootView, banner,
          episodeNumber, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
