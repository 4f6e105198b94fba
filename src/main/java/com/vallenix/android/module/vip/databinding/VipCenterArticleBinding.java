/*
 * Maps the vip_center_article layout to typed fields under a FrameLayout root: an audio section
 * with content text, title and play button, an audition icon, an avatar and a ConstraintLayout
 * body. inflate creates the tree, and bind checks the six children one after another. Each null
 * lookup jumps out of the labelled block to a NullPointerException that carries the resource name
 * of that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCenterArticleBinding implements ViewBinding {

  @NonNull public final FrameLayout rootLayout;

  @NonNull public final TextView audioContentText;

  @NonNull public final ImageView audioPlayButton;

  @NonNull public final TextView audioTitleText;

  @NonNull public final ImageView auditionIcon;

  @NonNull public final ImageView avatarImage;

  @NonNull public final ConstraintLayout bodyLayout;

  public VipCenterArticleBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView audioContentText, @NonNull ImageView audioPlayButton,
      @NonNull TextView audioTitleText, @NonNull ImageView auditionIcon,
      @NonNull ImageView avatarImage, @NonNull ConstraintLayout bodyLayout) {
    this.rootLayout = rootLayout;
    this.audioContentText = audioContentText;
    this.audioPlayButton = audioPlayButton;
    this.audioTitleText = audioTitleText;
    this.auditionIcon = auditionIcon;
    this.avatarImage = avatarImage;
    this.bodyLayout = bodyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipCenterArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCenterArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.vip_center_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCenterArticleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    missingId: {
      // The first failing lookup decides the message: if audioContent is present but
      // audio_play_btn is absent, the exception names audio_play_btn and no later id is tried.
      id = R.id.audioContent;
      TextView audioContentText = rootView.findViewById(id);
      if (audioContentText == null) {
        break missingId;
      }

      id = R.id.audio_play_btn;
      ImageView audioPlayButton = rootView.findViewById(id);
      if (audioPlayButton == null) {
        break missingId;
      }

      id = R.id.audioTitle;
      TextView audioTitleText = rootView.findViewById(id);
      if (audioTitleText == null) {
        break missingId;
      }

      id = R.id.audition;
      ImageView auditionIcon = rootView.findViewById(id);
      if (auditionIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; other types throw ClassCastException here.
      return new VipCenterArticleBinding((FrameLayout) rootView, audioContentText, audioPlayButton,
          audioTitleText, auditionIcon, avatarImage, bodyLayout);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable; this runs only after the labelled block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
