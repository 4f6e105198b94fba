/*
 * Gives typed access to the sn_manage_bar_code_input_dialog layout: a FrameLayout root with a
 * title text, an EditText, and negative and positive buttons. inflate builds the tree and passes
 * its root to bind, which finds each child by ID and throws, naming the first one absent.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class SnManageBarCodeInputDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final ShadowButton positiveButton;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView titleView;

  public SnManageBarCodeInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView negativeButton, @NonNull ShadowButton positiveButton,
      @NonNull EditText input, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.input = input;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBarCodeInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBarCodeInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn_manage_bar_code_input_dialog, parent, false);
    // parent must be non-null here, because addView is called on it directly after inflating
    // unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBarCodeInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from IDs in this binding: dialog_negative_btn fills negativeButton,
      // dialog_positive_btn fills positiveButton, and title fills titleView.
      id = R.id.dialog_negative_btn;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      // Typed as ShadowButton, so a view of another class under this ID fails at this assignment
      // with ClassCastException rather than taking the missing-view path.
      ShadowButton positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SnManageBarCodeInputDialogBinding((FrameLayout) rootView, negativeButton,
          positiveButton, input, titleView);
    }
    // id holds the last ID tried, which is the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
