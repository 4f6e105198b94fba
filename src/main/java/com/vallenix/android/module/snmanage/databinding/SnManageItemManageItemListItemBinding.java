/*
 * Binds the item list row layout, a ConstraintLayout root with five required children, to public
 * final fields. inflate builds the row from R.layout.sn_manage_item_manage_item_list_item and
 * passes it to bind. bind resolves hint, icon, more, title and type in that order, and fails with
 * a NullPointerException naming the first one that is absent.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.joooonho.SelectableRoundedImageView;

public final class SnManageItemManageItemListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final SelectableRoundedImageView icon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  public SnManageItemManageItemListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull SelectableRoundedImageView icon, @NonNull ImageView more,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.hint = hint;
    this.icon = icon;
    this.more = more;
    this.title = title;
    this.type = type;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageItemManageItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageItemManageItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With a non-null parent, the row still gets
    // that parent's layout parameters, which matters for list rows sized by their container.
    View root = inflater.inflate(R.layout.sn_manage_item_manage_item_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageItemManageItemListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order hint, icon, more, title, type decides which missing ID is reported. id is
    // updated before each search so that the message after the block matches the failed lookup.
    missingId: {
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      SelectableRoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout for this cast to succeed. The child fields keep
      // the exact subtypes, for example SelectableRoundedImageView for icon.
      return new SnManageItemManageItemListItemBinding((ConstraintLayout) rootView, hint, icon,
          more, title, type);
    }
    // Reached only by a break, so id is the ID of the missing child. getResourceName gives its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
