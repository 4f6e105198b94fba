/*
 * Gives typed access to the ocr_capture_activity layout. It holds a ConstraintLayout root with
 * cancel, capture and flash buttons, a bottom bar, a GuidesView overlay and a camera PreviewView.
 * inflate builds the layout unattached, optionally adds it to the parent, and passes it to bind.
 * bind resolves each required child by id or throws with the name of the first missing one.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesView;

public final class OcrCaptureActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ConstraintLayout captureBottomBar;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final GuidesView guidesView;

  @NonNull
  public final PreviewView previewView;

  /**
   * Only stores the seven references; nothing is looked up or checked here.
   */
  public OcrCaptureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView capture, @NonNull ConstraintLayout captureBottomBar,
      @NonNull ImageView flash, @NonNull GuidesView guidesView,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.capture = capture;
    this.captureBottomBar = captureBottomBar;
    this.flash = flash;
    this.guidesView = guidesView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, then attaches by hand. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ocr_capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrCaptureActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each search so a break leaves it on the failed id. The last
    // two fields take different names from their ids: guidesView comes from ocr_guides and
    // previewView from ocr_preview.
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

      id = R.id.flash;
      ImageView flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.ocr_guides;
      GuidesView guidesView = rootView.findViewById(id);
      if (guidesView == null) {
        break missingId;
      }

      id = R.id.ocr_preview;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top element fails this cast with
      // ClassCastException.
      return new OcrCaptureActivityBinding((ConstraintLayout) rootView, cancel, capture,
          captureBottomBar, flash, guidesView, previewView);
    }
    // Reached only after a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
