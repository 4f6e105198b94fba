/*
 * Gives typed access to the video_download_view layout: an image view plus an SVGAImageView from
 * the SVGA player library. inflate builds the layout and passes its root to bind. bind looks up
 * both children by id, casts the root to ConstraintLayout and constructs the binding. It throws if
 * either child is missing, so an instance always holds non-null views.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class VideoDownloadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView download;

  @NonNull
  public final SVGAImageView downloadAnim;

  public VideoDownloadViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView download,
      @NonNull SVGAImageView downloadAnim) {
    this.root = root;
    this.download = download;
    this.downloadAnim = downloadAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment happens below when requested, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.video_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // download is checked before download_anim, so if both are absent the exception names
      // download.
      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_anim;
      SVGAImageView downloadAnim = rootView.findViewById(id);
      if (downloadAnim == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new VideoDownloadViewBinding((ConstraintLayout) rootView, download, downloadAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
