/*
 * Binds the vip_center_layout_radio layout, which pairs an audio item include with a RecyclerView
 * under a RelativeLayout root. bind first finds the include and hands it to
 * VipCenterRadioItemAudioBinding.bind, then finds the RecyclerView, and builds the holder only
 * when both succeed. inflate simply creates the tree and calls bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCenterLayoutRadioBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootLayout;

  /**
   * Nested binding for the audio include; its play, tag, time and title views are reached through
   * this object.
   */
  @NonNull public final VipCenterRadioItemAudioBinding audioContainer;

  @NonNull public final RecyclerView videoContainer;

  public VipCenterLayoutRadioBinding(@NonNull RelativeLayout rootLayout,
      @NonNull VipCenterRadioItemAudioBinding audioContainer,
      @NonNull RecyclerView videoContainer) {
    this.rootLayout = rootLayout;
    this.audioContainer = audioContainer;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipCenterLayoutRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCenterLayoutRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; adding happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_center_layout_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCenterLayoutRadioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    missingId: {
      id = R.id.viewAudioContainer;
      View viewAudioContainer = rootView.findViewById(id);
      if (viewAudioContainer == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there with the inner id, so
      // viewVideoContainer is never checked in that case.
      VipCenterRadioItemAudioBinding audioContainer = VipCenterRadioItemAudioBinding.bind(viewAudioContainer);

      id = R.id.viewVideoContainer;
      RecyclerView videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new VipCenterLayoutRadioBinding((RelativeLayout) rootView, audioContainer,
          videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
