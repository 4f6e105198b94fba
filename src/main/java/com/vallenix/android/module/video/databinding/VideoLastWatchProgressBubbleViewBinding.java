/*
 * Holds the video_last_watch_progress_bubble_view layout root and its single required TextView,
 * tips. Either inflate method creates the view and passes it to bind. bind finds tips by id, casts
 * the root to ConstraintLayout and returns the binding. If tips is absent, bind throws a
 * NullPointerException naming the id instead.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoLastWatchProgressBubbleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tips;

  public VideoLastWatchProgressBubbleViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tips) {
    this.root = root;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoLastWatchProgressBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a later
    // addView falls back to the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLastWatchProgressBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_last_watch_progress_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLastWatchProgressBubbleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is another type, after tips has already
      // been found.
      return new VideoLastWatchProgressBubbleViewBinding((ConstraintLayout) rootView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
