/*
 * Binds the welcome audio settings layout's views to typed fields. The two inflate methods always
 * inflate without attaching, add the root to the parent themselves when asked, and then pass it to
 * bind. bind looks up each required id in turn and fails on the first one that is absent.
 */
package com.vallenix.android.setting.base.databinding;

import com.vallenix.android.setting.R;

/**
 * Binds setting_welcome_audio_config_activity: a back button, the audio list and the view shown
 * when there is no audio. The root must be a LinearLayout.
 */
public final class SettingWelcomeAudioConfigActivityBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView audioList;

  @androidx.annotation.NonNull
  public final android.widget.ImageView backView;

  @androidx.annotation.NonNull
  public final android.widget.TextView emptyView;

  public SettingWelcomeAudioConfigActivityBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView audioList,
      @androidx.annotation.NonNull android.widget.ImageView backView,
      @androidx.annotation.NonNull android.widget.TextView emptyView) {
    this.rootView = rootView;
    this.audioList = audioList;
    this.backView = backView;
    this.emptyView = emptyView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SettingWelcomeAudioConfigActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SettingWelcomeAudioConfigActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the inflated view
    // rather than the parent, which bind needs. When attachToParent is true, parent must not be
    // null, or addView throws.
    android.view.View root = inflater.inflate(R.layout.setting_welcome_audio_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SettingWelcomeAudioConfigActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // id always holds the last id looked up, so after a break the error names the first missing
    // view, checked in the order audio_list, back_view, empty_view.
    missingId: {
      id = R.id.audio_list;
      androidx.recyclerview.widget.RecyclerView audioList = rootView.findViewById(id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.back_view;
      android.widget.ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      android.widget.TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-view error.
      return new SettingWelcomeAudioConfigActivityBinding((android.widget.LinearLayout) rootView, audioList, backView, emptyView);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
