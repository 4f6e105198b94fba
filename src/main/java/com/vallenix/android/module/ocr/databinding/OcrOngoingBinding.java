/*
 * Gives typed access to the ocr_ongoing layout. It holds a FrameLayout root with two TextViews and
 * an SVGAImageView icon. inflate builds it unattached, optionally adds it to a parent, and passes
 * it to bind. bind resolves the three children by id or throws with the name of the first missing
 * one.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.ocr.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class OcrOngoingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView ongoing;

  @NonNull
  public final TextView ongoingDesc;

  @NonNull
  public final SVGAImageView ongoingIcon;

  public OcrOngoingBinding(@NonNull FrameLayout rootView, @NonNull TextView ongoing,
      @NonNull TextView ongoingDesc, @NonNull SVGAImageView ongoingIcon) {
    this.rootView = rootView;
    this.ongoing = ongoing;
    this.ongoingDesc = ongoingDesc;
    this.ongoingIcon = ongoingIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, then attaches by hand; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ocr_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrOngoingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is stored before each search so that, after a break, the message names the view that
    // was not found.
    missingId: {
      id = R.id.ongoing;
      TextView ongoing = rootView.findViewById(id);
      if (ongoing == null) {
        break missingId;
      }

      id = R.id.ongoing_desc;
      TextView ongoingDesc = rootView.findViewById(id);
      if (ongoingDesc == null) {
        break missingId;
      }

      id = R.id.ongoing_icon;
      SVGAImageView ongoingIcon = rootView.findViewById(id);
      if (ongoingIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new OcrOngoingBinding((FrameLayout) rootView, ongoing, ongoingDesc, ongoingIcon);
    }
    // Reached only through a break, turning the failed numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
