/*
 * Gives typed access to the ocr_hint_view layout. It holds a FrameLayout root with a cancel text,
 * an image, a ShadowButton for confirming and a hint text. inflate builds the layout unattached,
 * optionally adds it to a parent, and passes it to bind. bind resolves all four children by their
 * ocr_hint_ ids or throws with the name of the first one missing.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class OcrHintViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView hintCancel;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final ShadowButton hintOk;

  @NonNull
  public final TextView hintText;

  public OcrHintViewBinding(@NonNull FrameLayout rootView, @NonNull TextView hintCancel,
      @NonNull ImageView hintImage, @NonNull ShadowButton hintOk, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintCancel = hintCancel;
    this.hintImage = hintImage;
    this.hintOk = hintOk;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ocr_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrHintViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The field names drop the ocr_hint_ prefix of their ids. Each id is recorded before its
    // search so a break reports the right one.
    missingId: {
      id = R.id.ocr_hint_cancel;
      TextView hintCancel = rootView.findViewById(id);
      if (hintCancel == null) {
        break missingId;
      }

      id = R.id.ocr_hint_image;
      ImageView hintImage = rootView.findViewById(id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.ocr_hint_ok;
      ShadowButton hintOk = rootView.findViewById(id);
      if (hintOk == null) {
        break missingId;
      }

      id = R.id.ocr_hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of another type fails here with
      // ClassCastException.
      return new OcrHintViewBinding((FrameLayout) rootView, hintCancel, hintImage, hintOk,
          hintText);
    }
    // Reached only after a break; the failed id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
