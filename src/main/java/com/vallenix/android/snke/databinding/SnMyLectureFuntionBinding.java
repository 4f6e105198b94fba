/*
 * Binds an already inflated function row to five typed fields: arrow, icon, info icon, name text
 * and name icon. Callers pass the root view to bind, because no inflate method is offered. bind
 * finds each child by ID in a fixed order and throws on the first one that is absent.
 */
package com.vallenix.android.snke.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snke.R;

public final class SnMyLectureFuntionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameIcon;

  /**
   * Stores the references without checks; only bind proves that they exist.
   */
  public SnMyLectureFuntionBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull ImageView infoIcon, @NonNull TextView name,
      @NonNull ImageView nameIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.name = name;
    this.nameIcon = nameIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnMyLectureFuntionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing ID for the error
    // below.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.name;
      // This is the only TextView lookup; the other four cast to ImageView and throw
      // ClassCastException on any other type.
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_icon;
      ImageView nameIcon = (ImageView) rootView.findViewById(id);
      if (nameIcon == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is applied to the root.
      return new SnMyLectureFuntionBinding(rootView, arrow, icon, infoIcon, name, nameIcon);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
