/*
 * Binds a dialog layout that has a content container, a message and a positive and negative button
 * to public final fields. inflate builds the tree from R.layout.sn_manage_no_produced_date_dialog
 * and delegates to bind. bind looks up dialog_content, dialog_message, dialog_negative_btn and
 * dialog_positive_btn in that order, and takes dialogLayout from the root itself. The first
 * missing ID ends binding with a NullPointerException naming it.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class SnManageNoProducedDateDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowConstraintLayout dialogContent;

  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNegativeBtn;

  @NonNull
  public final ShadowButton dialogPositiveBtn;

  public SnManageNoProducedDateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowConstraintLayout dialogContent, @NonNull FrameLayout dialogLayout,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNegativeBtn,
      @NonNull ShadowButton dialogPositiveBtn) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageNoProducedDateDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageNoProducedDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the dialog's own FrameLayout root. bind
    // depends on this, since it casts that root for both rootView and dialogLayout.
    View root = inflater.inflate(R.layout.sn_manage_no_produced_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageNoProducedDateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view for the
      // message after the block.
      id = R.id.dialog_content;
      ShadowConstraintLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // dialogLayout is the root view itself rather than a looked-up child, so it can never be
      // missing and id is left unchanged. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout dialogLayout = (FrameLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      TextView dialogNegativeBtn = rootView.findViewById(id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      ShadowButton dialogPositiveBtn = rootView.findViewById(id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      // rootView and dialogLayout refer to the same FrameLayout instance, so either field can be
      // used for the outer container.
      return new SnManageNoProducedDateDialogBinding((FrameLayout) rootView, dialogContent,
          dialogLayout, dialogMessage, dialogNegativeBtn, dialogPositiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
