/*
 * Binds the same five IDs (arrow, icon, info_icon, name, name_icon) as the other function row
 * bindings, from a root view the caller has already inflated. bind checks the children in order
 * and throws on the first one that is missing. getRoot returns the supplied root unchanged.
 */
package com.vallenix.android.snke.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snke.R;

public final class SnMyLectureFuntion3Binding implements ViewBinding {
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
   * Stores the views without checks; bind is where their presence is ensured.
   */
  public SnMyLectureFuntion3Binding(@NonNull View rootView, @NonNull ImageView arrow,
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
  public static SnMyLectureFuntion3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result, and id then still holds the ID that was not found.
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
      // The view for name must be a TextView and the other four must be ImageViews, or the casts
      // throw.
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_icon;
      ImageView nameIcon = (ImageView) rootView.findViewById(id);
      if (nameIcon == null) {
        break missingId;
      }

      // The root is stored without a cast, so its own view type does not matter.
      return new SnMyLectureFuntion3Binding(rootView, arrow, icon, infoIcon, name, nameIcon);
    }
    // The missing ID's resource name goes into the exception message instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
