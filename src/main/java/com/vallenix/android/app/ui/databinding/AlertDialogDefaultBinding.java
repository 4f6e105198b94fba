/*
 * The inflate methods create alert_dialog_default and hand its root to bind. That method finds the
 * four views by id in a fixed order, and it either returns a binding holding them or throws naming
 * the first id it could not find.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.ui.shadow.ShadowButton;

/**
 * Binding for alert_dialog_default as the confirm dialog uses it: title, message and its two
 * buttons.
 */
public final class AlertDialogDefaultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final ShadowButton positiveButton;

  public AlertDialogDefaultBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull TextView negativeButton,
      @NonNull ShadowButton positiveButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs. The
    // parent is still passed so the root's layout params are built for it, and the view is added
    // by hand afterwards.
    View root = inflater.inflate(R.layout.alert_dialog_default, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view and breaks out of this block to the
    // throw below.
    missingId: {
      id = R.id.dialog_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.dialog_message;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }
      id = R.id.dialog_negative_btn;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }
      id = R.id.dialog_positive_btn;
      ShadowButton positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }
      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new AlertDialogDefaultBinding((FrameLayout) rootView, titleView, messageView,
          negativeButton, positiveButton);
    }
    // getResourceName gives the full name: a missing message view yields "Missing required view
    // with ID: <package>:id/dialog_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
