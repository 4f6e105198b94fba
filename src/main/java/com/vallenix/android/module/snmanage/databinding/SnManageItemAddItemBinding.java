/*
 * Wraps an already-built view. bind finds its five required children and keeps them in final
 * fields, or throws with the name of the missing id if any is absent.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;

public final class SnManageItemAddItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View divideLine;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline nameLine;

  @NonNull
  public final TextView unit;

  public SnManageItemAddItemBinding(@NonNull View root, @NonNull View divideLine, @NonNull EditText input,
      @NonNull TextView name, @NonNull Guideline nameLine, @NonNull TextView unit) {
    this.root = root;
    this.divideLine = divideLine;
    this.input = input;
    this.name = name;
    this.nameLine = nameLine;
    this.unit = unit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Unlike the other bindings here there is no inflate overload, so the root must come from
   * elsewhere; it is stored as a plain View without a cast, so bind accepts any view type that
   * contains the five ids.
   */
  @NonNull
  public static SnManageItemAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_line;
      Guideline nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      return new SnManageItemAddItemBinding(rootView, divideLine, input, name, nameLine, unit);
    }
    // Reached only through a break; for example, if divide_line is found but input is not, id
    // holds R.id.input and the message names id/input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
