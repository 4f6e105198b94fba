/*
 * Gives typed access to the vip_video_view layout, a ConstraintLayout that holds the video player
 * area with its cover, loading indicator, big play button, and the vip tip and buy prompts.
 * inflate builds the tree and passes its root to bind. bind resolves ten views with essay_video
 * ids in a fixed order and returns an instance whose final fields let player code show or hide
 * each part directly. The first id not found ends binding with a NullPointerException naming it,
 * so a partly bound instance is never returned.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.videoplayer.FbDefaultVideoView;

/**
 * Instances are immutable: every field is final and set once in the constructor, so re-inflating
 * the layout needs a new binding.
 */
public final class VipVideoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final RelativeLayout videoController;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView bigPlayButton;

  @NonNull
  public final RelativeLayout playContainer;

  @NonNull
  public final FbDefaultVideoView videoView;

  @NonNull
  public final TextView vipBuyText;

  @NonNull
  public final ConstraintLayout vipTipLayout;

  @NonNull
  public final TextView vipTipText;

  /**
   * Stores the references without checks; calling bind is what guarantees all ten child views are
   * present.
   */
  public VipVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout videoContainer, @NonNull RelativeLayout videoController,
      @NonNull ImageView coverImage, @NonNull ProgressBar loadingBar,
      @NonNull ImageView bigPlayButton, @NonNull RelativeLayout playContainer,
      @NonNull FbDefaultVideoView videoView, @NonNull TextView vipBuyText,
      @NonNull ConstraintLayout vipTipLayout, @NonNull TextView vipTipText) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.videoController = videoController;
    this.coverImage = coverImage;
    this.loadingBar = loadingBar;
    this.bigPlayButton = bigPlayButton;
    this.playContainer = playContainer;
    this.videoView = videoView;
    this.vipBuyText = vipBuyText;
    this.vipTipLayout = vipTipLayout;
    this.vipTipText = vipTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vip_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so views at any depth resolve from
    // rootView. id is updated before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.essay_video_container;
      RelativeLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.essay_video_controller;
      RelativeLayout videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      id = R.id.essay_video_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.essay_video_loading;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.essay_video_play_big;
      ImageView bigPlayButton = rootView.findViewById(id);
      if (bigPlayButton == null) {
        break missingId;
      }

      id = R.id.essay_video_play_container;
      RelativeLayout playContainer = rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.essay_video_view;
      // If essay_video_view names a view of another class, the implicit cast to FbDefaultVideoView
      // throws ClassCastException here before the null check.
      FbDefaultVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.essay_video_vip_buy;
      TextView vipBuyText = rootView.findViewById(id);
      if (vipBuyText == null) {
        break missingId;
      }

      id = R.id.essay_video_vip_tip;
      ConstraintLayout vipTipLayout = rootView.findViewById(id);
      if (vipTipLayout == null) {
        break missingId;
      }

      id = R.id.essay_video_vip_tip_text;
      TextView vipTipText = rootView.findViewById(id);
      if (vipTipText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new VipVideoViewBinding((ConstraintLayout) rootView, videoContainer, videoController,
          coverImage, loadingBar, bigPlayButton, playContainer, videoView, vipBuyText, vipTipLayout,
          vipTipText);
    }
    // For a missing vip tip the message ends with id/essay_video_vip_tip, the resource name that
    // getResourceName resolves from the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
