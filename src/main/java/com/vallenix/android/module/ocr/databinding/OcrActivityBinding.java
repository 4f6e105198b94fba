/*
 * Holds typed references to the fifteen views of the ocr_activity layout. These are the root
 * FrameLayout plus the capture and crop containers, bottom bars, tips, buttons, crop view and grid
 * surface view. inflate builds the layout without attaching it, optionally adds it to the parent,
 * then hands it to bind. bind resolves each child by id and either returns a filled binding or
 * throws with the name of the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.crop.CropImageView;
import com.vallenix.android.module.ocr.base.ui.crop.GridSurfaceView;

public final class OcrActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ConstraintLayout captureBottomBar;

  @NonNull
  public final ConstraintLayout captureContainer;

  @NonNull
  public final TextView captureTips;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ConstraintLayout cropBottomBar;

  @NonNull
  public final ConstraintLayout cropContainer;

  @NonNull
  public final TextView cropTips;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView recapture;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final GridSurfaceView surfaceView;

  /**
   * Only stores the references and performs no lookup, so a caller other than bind must pass every
   * view itself.
   */
  public OcrActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView capture, @NonNull ConstraintLayout captureBottomBar,
      @NonNull ConstraintLayout captureContainer, @NonNull TextView captureTips,
      @NonNull ImageView crop, @NonNull ConstraintLayout cropBottomBar,
      @NonNull ConstraintLayout cropContainer, @NonNull TextView cropTips,
      @NonNull CropImageView cropView, @NonNull ImageView flash, @NonNull ImageView recapture,
      @NonNull ImageView rotate, @NonNull GridSurfaceView surfaceView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.capture = capture;
    this.captureBottomBar = captureBottomBar;
    this.captureContainer = captureContainer;
    this.captureTips = captureTips;
    this.crop = crop;
    this.cropBottomBar = cropBottomBar;
    this.cropContainer = cropContainer;
    this.cropTips = cropTips;
    this.cropView = cropView;
    this.flash = flash;
    this.recapture = recapture;
    this.rotate = rotate;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top view of the inflated layout, the one to place into a window or parent.
    return rootView;
  }

  @NonNull
  public static OcrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root.
    // Attaching is then done by hand so that bind always receives the layout's own root rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ocr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break the variable id holds exactly the
    // id that failed. The lookups run in this order, so the earliest missing view is the one
    // reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.capture;
      ImageView capture = rootView.findViewById(id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.capture_bottom_bar;
      ConstraintLayout captureBottomBar = rootView.findViewById(id);
      if (captureBottomBar == null) {
        break missingId;
      }

      id = R.id.capture_container;
      ConstraintLayout captureContainer = rootView.findViewById(id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_tips;
      TextView captureTips = rootView.findViewById(id);
      if (captureTips == null) {
        break missingId;
      }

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

      id = R.id.crop_container;
      ConstraintLayout cropContainer = rootView.findViewById(id);
      if (cropContainer == null) {
        break missingId;
      }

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

      id = R.id.flash;
      ImageView flash = rootView.findViewById(id);
      if (flash == null) {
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

      id = R.id.surface_view;
      GridSurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is another type fails here
      // with ClassCastException instead of the missing-id error.
      return new OcrActivityBinding((FrameLayout) rootView, cancel, capture, captureBottomBar,
          captureContainer, captureTips, crop, cropBottomBar, cropContainer, cropTips, cropView,
          flash, recapture, rotate, surfaceView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
