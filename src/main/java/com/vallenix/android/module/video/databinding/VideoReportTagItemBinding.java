/*
 * Wraps a report tag item layout, exposing its LinearLayout root, the tagSelectState image and the
 * tagText view. inflate builds R.layout.video_report_tag_item and passes the root to bind. bind
 * checks tag_select_state and then tag_text, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoReportTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same object as root, because bind fills both from the one rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView tagSelectState;

  @NonNull
  public final TextView tagText;

  public VideoReportTagItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull ImageView tagSelectState, @NonNull TextView tagText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.tagSelectState = tagSelectState;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoReportTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoReportTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params; attaching happens in the next step by hand.
    View root = inflater.inflate(R.layout.video_report_tag_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoReportTagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist; the root needs no id check because it is
      // the view passed in.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tag_select_state;
      ImageView tagSelectState = rootView.findViewById(id);
      if (tagSelectState == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // Reached only when both children were found; root and rootLayout receive the same view.
      return new VideoReportTagItemBinding((LinearLayout) rootView, rootLayout, tagSelectState,
          tagText);
    }
    // getResourceName converts the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
