/*
 * Gives typed access to a FrameLayout root and its closeMic and videoSwitch text views. inflate
 * builds R.layout.video_scramble_mic_close and passes the root to bind, which can also wrap an
 * already inflated view. bind looks up close_mic, casts the root, then looks up video_switch. A
 * missing child is reported as a NullPointerException naming its id.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoScrambleMicCloseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView closeMic;

  /**
   * Same object as root; bind derives both from rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView videoSwitch;

  public VideoScrambleMicCloseBinding(@NonNull FrameLayout root, @NonNull TextView closeMic,
      @NonNull FrameLayout rootLayout, @NonNull TextView videoSwitch) {
    this.root = root;
    this.closeMic = closeMic;
    this.rootLayout = rootLayout;
    this.videoSwitch = videoSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoScrambleMicCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScrambleMicCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.video_scramble_mic_close, parent, false);
    // Adding to the parent is done by hand; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScrambleMicCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_mic;
      TextView closeMic = rootView.findViewById(id);
      if (closeMic == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing close_mic is reported first, while a root
      // that is not a FrameLayout throws ClassCastException before video_switch is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.video_switch;
      TextView videoSwitch = rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      return new VideoScrambleMicCloseBinding((FrameLayout) rootView, closeMic, rootLayout,
          videoSwitch);
    }
    // The message carries the resource name of the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
