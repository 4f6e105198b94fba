/*
 * Wraps a view that is already inflated and exposes four children of a centre progress display: a
 * LinearLayout container, TextViews named for current and total, and a direction ImageView. Only
 * bind is offered, so the caller must supply the view. The root is stored as a plain View without
 * a cast, so any view type works as root as long as the four ids resolve beneath it.
 */
package com.vallenix.android.module.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoOfflineCenterProgressViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout centerProgress;

  @NonNull
  public final TextView centerProgressCurr;

  @NonNull
  public final ImageView centerProgressDirection;

  @NonNull
  public final TextView centerProgressTotal;

  public VideoOfflineCenterProgressViewBinding(@NonNull View rootView,
      @NonNull LinearLayout centerProgress, @NonNull TextView centerProgressCurr,
      @NonNull ImageView centerProgressDirection, @NonNull TextView centerProgressTotal) {
    this.rootView = rootView;
    this.centerProgress = centerProgress;
    this.centerProgressCurr = centerProgressCurr;
    this.centerProgressDirection = centerProgressDirection;
    this.centerProgressTotal = centerProgressTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOfflineCenterProgressViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first child not found. The later
    // ids go unchecked.
    int id;
    missingId: {
      id = R.id.center_progress;
      LinearLayout centerProgress = rootView.findViewById(id);
      if (centerProgress == null) {
        break missingId;
      }

      id = R.id.center_progress_curr;
      TextView centerProgressCurr = rootView.findViewById(id);
      if (centerProgressCurr == null) {
        break missingId;
      }

      id = R.id.center_progress_direction;
      ImageView centerProgressDirection = rootView.findViewById(id);
      if (centerProgressDirection == null) {
        break missingId;
      }

      id = R.id.center_progress_total;
      TextView centerProgressTotal = rootView.findViewById(id);
      if (centerProgressTotal == null) {
        break missingId;
      }

      // No cast is applied to rootView, unlike bindings whose root field is a ConstraintLayout.
      return new VideoOfflineCenterProgressViewBinding(rootView, centerProgress, centerProgressCurr,
          centerProgressDirection, centerProgressTotal);
    }
    // Looks up the resource name of the failing id, for example one ending in
    // "id/center_progress_total", and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
