/*
 * Holds the four child views of a vip_center_radio_item_audio item, a play icon plus tag, time and
 * title texts, under a FrameLayout root. It is used on its own through inflate and, as in
 * VipCenterLayoutRadioBinding, through bind on an already inflated include. On both paths bind
 * looks up the children in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCenterRadioItemAudioBinding implements ViewBinding {

  @NonNull public final FrameLayout rootLayout;

  @NonNull public final ImageView playView;

  @NonNull public final TextView tagView;

  @NonNull public final TextView timeView;

  @NonNull public final TextView titleView;

  public VipCenterRadioItemAudioBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView playView, @NonNull TextView tagView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.playView = playView;
    this.tagView = tagView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipCenterRadioItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCenterRadioItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_center_radio_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCenterRadioItemAudioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    missingId: {
      id = R.id.viewAudioPlay;
      ImageView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.viewTag;
      TextView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.viewTime;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a FrameLayout, including when it comes from an
      // include in another layout.
      return new VipCenterRadioItemAudioBinding((FrameLayout) rootView, playView, tagView, timeView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
