/*
 * Gathers the views of the video_more_menu_view layout into one object. These are a background
 * container, brightness and volume containers each with an icon and SeekBar, and icon and text
 * pairs for the complain, pip switch and scroll-message switch entries. The inflate overloads
 * create the layout and delegate to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all are present. rootView and rootViewAlias end up as the same root
 * object, so either serves as the root ConstraintLayout.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoMoreMenuViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final ConstraintLayout brightnessContainer;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final ImageView complainIcon;

  @NonNull
  public final TextView complainText;

  @NonNull
  public final ImageView pipSwitchIcon;

  @NonNull
  public final TextView pipSwitchText;

  /**
   * Same object as rootView, because bind passes one cast root for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout rootViewAlias;

  @NonNull
  public final ImageView scrollMessageSwitchIcon;

  @NonNull
  public final TextView scrollMessageSwitchText;

  @NonNull
  public final ConstraintLayout volumeContainer;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final SeekBar volumeSeekBar;

  public VideoMoreMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundContainer,
      @NonNull ConstraintLayout brightnessContainer, @NonNull ImageView brightnessIcon,
      @NonNull SeekBar brightnessSeekBar, @NonNull ImageView complainIcon,
      @NonNull TextView complainText, @NonNull ImageView pipSwitchIcon,
      @NonNull TextView pipSwitchText, @NonNull ConstraintLayout rootViewAlias,
      @NonNull ImageView scrollMessageSwitchIcon, @NonNull TextView scrollMessageSwitchText,
      @NonNull ConstraintLayout volumeContainer, @NonNull ImageView volumeIcon,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.brightnessContainer = brightnessContainer;
    this.brightnessIcon = brightnessIcon;
    this.brightnessSeekBar = brightnessSeekBar;
    this.complainIcon = complainIcon;
    this.complainText = complainText;
    this.pipSwitchIcon = pipSwitchIcon;
    this.pipSwitchText = pipSwitchText;
    this.rootViewAlias = rootViewAlias;
    this.scrollMessageSwitchIcon = scrollMessageSwitchIcon;
    this.scrollMessageSwitchText = scrollMessageSwitchText;
    this.volumeContainer = volumeContainer;
    this.volumeIcon = volumeIcon;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMoreMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMoreMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself. The optional
    // attach happens below.
    View root = inflater.inflate(R.layout.video_more_menu_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMoreMenuViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path below can name the first missing view. A
    // break leaves the block at once, so later ids are never checked.
    int id;
    missingId: {
      // findViewById searches rootView itself and its descendants. The fixed order decides which
      // id is reported: if both brightness_icon and volume_icon are absent, the message names
      // brightness_icon.
      id = R.id.background_container;
      ConstraintLayout backgroundContainer = rootView.findViewById(id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.brightness_container;
      ConstraintLayout brightnessContainer = rootView.findViewById(id);
      if (brightnessContainer == null) {
        break missingId;
      }

      id = R.id.brightness_icon;
      ImageView brightnessIcon = rootView.findViewById(id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.brightness_seek_bar;
      // Assigning to SeekBar casts the found view, so an element of another class throws
      // ClassCastException instead of reaching the null check.
      SeekBar brightnessSeekBar = rootView.findViewById(id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.complain_icon;
      ImageView complainIcon = rootView.findViewById(id);
      if (complainIcon == null) {
        break missingId;
      }

      id = R.id.complain_text;
      TextView complainText = rootView.findViewById(id);
      if (complainText == null) {
        break missingId;
      }

      id = R.id.pip_switch_icon;
      ImageView pipSwitchIcon = rootView.findViewById(id);
      if (pipSwitchIcon == null) {
        break missingId;
      }

      id = R.id.pip_switch_text;
      TextView pipSwitchText = rootView.findViewById(id);
      if (pipSwitchText == null) {
        break missingId;
      }

      // The root is cast between lookups. If the root is not a ConstraintLayout,
      // ClassCastException arises only after the first eight children were found. A child missing
      // before this point is reported as a missing id instead.
      ConstraintLayout rootViewAlias = (ConstraintLayout) rootView;

      id = R.id.scroll_message_switch_icon;
      ImageView scrollMessageSwitchIcon = rootView.findViewById(id);
      if (scrollMessageSwitchIcon == null) {
        break missingId;
      }

      id = R.id.scroll_message_switch_text;
      TextView scrollMessageSwitchText = rootView.findViewById(id);
      if (scrollMessageSwitchText == null) {
        break missingId;
      }

      id = R.id.volume_container;
      ConstraintLayout volumeContainer = rootView.findViewById(id);
      if (volumeContainer == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = rootView.findViewById(id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = rootView.findViewById(id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // rootViewAlias fills both the rootView and rootViewAlias parameters, which keeps the two
      // fields identical.
      return new VideoMoreMenuViewBinding(rootViewAlias, backgroundContainer, brightnessContainer,
          brightnessIcon, brightnessSeekBar, complainIcon, complainText, pipSwitchIcon,
          pipSwitchText, rootViewAlias, scrollMessageSwitchIcon, scrollMessageSwitchText,
          volumeContainer, volumeIcon, volumeSeekBar);
    }
    // getResourceName yields a name such as package:id/volume_seek_bar, which is appended to the
    // fixed message before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
