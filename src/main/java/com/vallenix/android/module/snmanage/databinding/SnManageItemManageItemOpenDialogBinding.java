/*
 * Binds the dialog layout with two date option rows, a title and a positive and negative button to
 * public final fields. inflate creates the view tree from
 * R.layout.sn_manage_item_manage_item_open_dialog, optionally adds it to a parent, and always
 * delegates to bind. bind resolves the five children in a fixed order and returns a binding whose
 * root is cast to FrameLayout. Any missing child aborts with a NullPointerException that names the
 * child's resource.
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
import com.vallenix.android.module.snmanage.add.ItemAddOptionView;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class SnManageItemManageItemOpenDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView dialogNegativeBtn;

  @NonNull
  public final ShadowButton dialogPositiveBtn;

  @NonNull
  public final ItemAddOptionView openDate;

  @NonNull
  public final ItemAddOptionView openExpirationDate;

  @NonNull
  public final TextView title;

  public SnManageItemManageItemOpenDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogNegativeBtn, @NonNull ShadowButton dialogPositiveBtn,
      @NonNull ItemAddOptionView openDate, @NonNull ItemAddOptionView openExpirationDate,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.openDate = openDate;
    this.openExpirationDate = openExpirationDate;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageItemManageItemOpenDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageItemManageItemOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value returned is always the inflated root that
    // bind expects, not the parent group.
    View root = inflater.inflate(R.layout.sn_manage_item_manage_item_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageItemManageItemOpenDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. Because id is overwritten
    // just before each findViewById, it still names the failing view when control leaves the
    // block.
    missingId: {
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

      id = R.id.open_date;
      // findViewById infers its return type from the variable. If the view with this ID is not an
      // ItemAddOptionView, the assignment throws ClassCastException instead of reaching the null
      // check.
      ItemAddOptionView openDate = rootView.findViewById(id);
      if (openDate == null) {
        break missingId;
      }

      id = R.id.open_expiration_date;
      ItemAddOptionView openExpirationDate = rootView.findViewById(id);
      if (openExpirationDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All five children were found, so every field of the new binding is non-null. The cast
      // fails if the layout's root is not a FrameLayout.
      return new SnManageItemManageItemOpenDialogBinding((FrameLayout) rootView, dialogNegativeBtn,
          dialogPositiveBtn, openDate, openExpirationDate, title);
    }
    // getResourceName converts the failed id into its package-qualified resource name for the
    // message. Unlike the normal path, this raises NullPointerException instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
