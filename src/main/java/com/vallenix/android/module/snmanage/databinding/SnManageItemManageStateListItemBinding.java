/*
 * Binds the state list row layout, whose root is a ShadowLinearLayout, to three required child
 * views: count, icon and name. inflate creates the row and always passes it to bind, which
 * resolves the children in that order. bind stops at the first missing ID with a
 * NullPointerException naming it.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class SnManageItemManageStateListItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ShadowImageView icon;

  @NonNull
  public final TextView name;

  public SnManageItemManageStateListItemBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull TextView count, @NonNull ShadowImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  @Override
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageItemManageStateListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageItemManageStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the row root itself. The parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.sn_manage_item_manage_state_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageItemManageStateListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the constructor and falls through to the error path. id holds
    // whichever of count, icon or name was looked up last, which is the missing one.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ShadowImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ShadowLinearLayout for the cast to succeed. getRoot then returns that
      // subtype without a further cast.
      return new SnManageItemManageStateListItemBinding((ShadowLinearLayout) rootView, count, icon,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
