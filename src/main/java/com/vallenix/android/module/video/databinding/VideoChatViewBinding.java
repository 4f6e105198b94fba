/*
 * Binds the chat view layout, exposing its LinearLayout root and the FrameLayout that holds the
 * microphone panel. inflate builds the tree against an optional parent and hands it to bind, which
 * requires mic_container to be present.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

/** Holds the views of R.layout.video_chat_view: the chat tabs and the mic container below them. */
public final class VideoChatViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout micContainer;

  public VideoChatViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout micContainer) {
    this.rootView = rootView;
    this.micContainer = micContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so inflate returns the root itself. When attachToParent is true
    // the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.video_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatViewBinding bind(@NonNull View rootView) {
    int id = R.id.mic_container;
    FrameLayout micContainer = rootView.findViewById(id);
    if (micContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws.
    return new VideoChatViewBinding((LinearLayout) rootView, micContainer);
  }
}
