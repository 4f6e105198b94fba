/*
 * Inflates the sn_manage_brand_select_hot_item layout and binds its ConstraintLayout root with two
 * children, icon and name. The child ids match those of the brand item, but the root type differs,
 * so the two bindings are not interchangeable on the same view. inflate hands the root to bind.
 * bind throws on the first missing id.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.joooonho.SelectableRoundedImageView;

public final class SnManageBrandSelectHotItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView icon;

  @NonNull
  public final TextView name;

  public SnManageBrandSelectHotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageBrandSelectHotItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageBrandSelectHotItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, not parent. Attachment is
    // done separately just below.
    View root = inflater.inflate(R.layout.sn_manage_brand_select_hot_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageBrandSelectHotItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in icon, then name order. id is updated before each lookup, so after a break
      // it names the view that was not found.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, for example when a view
      // from the LinearLayout-rooted brand item is passed in.
      return new SnManageBrandSelectHotItemBinding((ConstraintLayout) rootView, icon, name);
    }
    // Turns the numeric id into its package:type/entry name, so the message reads like
    // "...:id/icon" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
