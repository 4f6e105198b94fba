/*
 * Inflates the sn_manage_brand_select_brand_item layout and binds its LinearLayout root plus two
 * children, icon and name. inflate creates the root, optionally adds it to a parent, and passes it
 * to bind. bind finds both children by id and returns an instance only when both exist. Otherwise
 * it throws, naming the missing id.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.joooonho.SelectableRoundedImageView;

public final class SnManageBrandSelectBrandItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView icon;

  @NonNull
  public final TextView name;

  public SnManageBrandSelectBrandItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBrandSelectBrandItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBrandSelectBrandItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the item itself rather than the parent.
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.sn_manage_brand_select_brand_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBrandSelectBrandItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // icon is looked up before name, so if both are missing the error names icon.
      id = R.id.icon;
      SelectableRoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new SnManageBrandSelectBrandItemBinding((LinearLayout) rootView, icon, name);
    }
    // Reports the id held in id, in package:type/entry form, for example ending in ":id/name" when
    // only name is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
