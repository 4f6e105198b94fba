/*
 * Holds the root of the inflated unit-select layout and its three required child views. Both
 * inflate overloads end in bind, which checks each child before it builds the binding.
 */
package com.vallenix.android.module.snmanage.databinding;

import com.vallenix.android.module.snmanage.R;

/**
 * Binds sn_manage_unit_select_dialog: the unit picker with its cancel and confirm buttons.
 */
public final class SnManageUnitSelectDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView cancelView;

  @androidx.annotation.NonNull
  public final android.widget.TextView confirmView;

  @androidx.annotation.NonNull
  public final android.widget.NumberPicker unitPicker;

  public SnManageUnitSelectDialogBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView cancelView,
      @androidx.annotation.NonNull android.widget.TextView confirmView,
      @androidx.annotation.NonNull android.widget.NumberPicker unitPicker) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.unitPicker = unitPicker;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SnManageUnitSelectDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SnManageUnitSelectDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, then attaches only
    // if asked; attachToParent true with a null parent fails in addView.
    android.view.View root = inflater.inflate(R.layout.sn_manage_unit_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SnManageUnitSelectDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // the order cancel, confirm, picker; e.g. with confirm and picker both absent, the message
    // names confirm_view.
    missingId: {
      id = R.id.cancel_view;
      android.widget.TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      android.widget.TextView confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.unit_picker;
      android.widget.NumberPicker unitPicker = rootView.findViewById(id);
      if (unitPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new SnManageUnitSelectDialogBinding((android.widget.LinearLayout) rootView, cancelView, confirmView, unitPicker);
    }
    // Reached only through a break; the full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
