/*
 * Binds the order_invitation_code_dialog layout. It is a ConstraintLayout root containing negative
 * and positive ShadowButtons, an EditText for input and a tip TextView. inflate builds the tree,
 * and bind finds the four children by ID. bind returns the binding only when each is present and
 * otherwise throws a NullPointerException naming the first missing resource.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class OrderInvitationCodeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton dialogNegativeBtn;

  @NonNull
  public final ShadowButton dialogPositiveBtn;

  @NonNull
  public final EditText inputView;

  /**
   * Same object as rootView, taken from the layout root rather than found by ID, so it can never
   * be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipView;

  public OrderInvitationCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton dialogNegativeBtn, @NonNull ShadowButton dialogPositiveBtn,
      @NonNull EditText inputView, @NonNull ConstraintLayout root, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.inputView = inputView;
    this.root = root;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_invitation_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInvitationCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order dialog_negative_btn, dialog_positive_btn, input_view, tip_view. If
    // the input field is missing, the error names R.id.input_view and tip_view is never looked up.
    missingId: {
      id = R.id.dialog_negative_btn;
      ShadowButton dialogNegativeBtn = rootView.findViewById(id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      ShadowButton dialogPositiveBtn = rootView.findViewById(id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      // The cast sits between the input_view and tip_view lookups. A root of the wrong type
      // therefore throws ClassCastException only after both buttons and the input are found, and
      // before tip_view is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tip_view;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      return new OrderInvitationCodeDialogBinding((ConstraintLayout) rootView, dialogNegativeBtn,
          dialogPositiveBtn, inputView, root, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
