/*
 * Gives typed access to the ocr_crop_view layout. It holds a ConstraintLayout root with crop,
 * recapture and rotate buttons, a bottom bar, a tips text and a CropImageView. inflate builds the
 * layout unattached, optionally adds it to a parent, then passes it to bind. bind checks each
 * required child by id. The container field is the root itself, so it is never searched for.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.crop.CropImageView;

public final class OcrCropViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ConstraintLayout cropBottomBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cropTips;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView recapture;

  @NonNull
  public final ImageView rotate;

  /**
   * Only stores the references; container and rootView come in as separate arguments even though
   * bind passes the same view for both.
   */
  public OcrCropViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crop,
      @NonNull ConstraintLayout cropBottomBar, @NonNull ConstraintLayout container,
      @NonNull TextView cropTips, @NonNull CropImageView cropView, @NonNull ImageView recapture,
      @NonNull ImageView rotate) {
    this.rootView = rootView;
    this.crop = crop;
    this.cropBottomBar = cropBottomBar;
    this.container = container;
    this.cropTips = cropTips;
    this.cropView = cropView;
    this.recapture = recapture;
    this.rotate = rotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrCropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches by hand afterward. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ocr_crop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrCropViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found, and lookups in this order report the earliest gap.
    missingId: {
      id = R.id.crop;
      ImageView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.crop_bottom_bar;
      ConstraintLayout cropBottomBar = rootView.findViewById(id);
      if (cropBottomBar == null) {
        break missingId;
      }

      // Not a lookup but the root cast directly, so this step cannot break out, and container and
      // rootView end up as the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.crop_tips;
      TextView cropTips = rootView.findViewById(id);
      if (cropTips == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropImageView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.recapture;
      ImageView recapture = rootView.findViewById(id);
      if (recapture == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here; a root of another type has
      // already failed at the container step.
      return new OcrCropViewBinding((ConstraintLayout) rootView, crop, cropBottomBar, container,
          cropTips, cropView, recapture, rotate);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
