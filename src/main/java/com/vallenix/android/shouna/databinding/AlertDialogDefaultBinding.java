/*
 * Binds the views of the default alert dialog: a FrameLayout root holding a content panel, a
 * title, a message, a confirm button and cancel text. inflate builds the layout from its resource
 * and passes the root to bind. bind looks up each child by id in turn and throws on the first one
 * missing, naming its resource; otherwise it returns the filled holder. containerLayout is not
 * looked up: it is the root itself, cast.
 */
package com.vallenix.android.shouna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.shouna.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class AlertDialogDefaultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ShadowButton confirmButton;

  @NonNull
  public final TextView cancelTextView;

  public AlertDialogDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout containerLayout,
      @NonNull TextView titleView, @NonNull TextView messageView,
      @NonNull ShadowButton confirmButton, @NonNull TextView cancelTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmButton = confirmButton;
    this.cancelTextView = cancelTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not applied, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root comes back while parent is still
    // used to build its layout params. Adding the view is a separate step, and asking for it with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDefaultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can name whichever lookup
    // failed.
    int id;
    missingId: {
      id = 2131362750;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, so this step cannot fail and sets no id. The cast
      // requires the layout's root element to be a FrameLayout.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = 2131362754;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362755;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = 2131362756;
      ShadowButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362758;
      TextView cancelTextView = rootView.findViewById(id);
      if (cancelTextView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and containerLayout end up as the same
      // object.
      return new AlertDialogDefaultBinding((FrameLayout) rootView, contentLayout,
          containerLayout, titleView, messageView, confirmButton, cancelTextView);
    }
    // Reached only through a break; id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
