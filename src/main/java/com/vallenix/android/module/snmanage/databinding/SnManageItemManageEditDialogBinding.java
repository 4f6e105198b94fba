/*
 * Binds the item edit dialog layout to typed fields. Both inflate overloads build the view tree
 * from R.layout.sn_manage_item_manage_edit_dialog and then hand its root to bind. bind looks up
 * each of the ten required children by ID and stores them, with the FrameLayout root, in public
 * final fields, so callers can reach them without calling findViewById again. If any child is
 * absent, bind throws a NullPointerException naming that child's resource, so a returned binding
 * never holds a null view.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.joooonho.SelectableRoundedImageView;

public final class SnManageItemManageEditDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShadowButton delete;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ShadowButton edit;

  @NonNull
  public final SelectableRoundedImageView icon;

  @NonNull
  public final ShadowButton open;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final ShadowButton useOutOf;

  public SnManageItemManageEditDialogBinding(@NonNull FrameLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull ImageView close, @NonNull ShadowButton delete, @NonNull View divideLine,
      @NonNull ShadowButton edit, @NonNull SelectableRoundedImageView icon,
      @NonNull ShadowButton open, @NonNull TextView title, @NonNull TextView type,
      @NonNull ShadowButton useOutOf) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.close = close;
    this.delete = delete;
    this.divideLine = divideLine;
    this.edit = edit;
    this.icon = icon;
    this.open = open;
    this.title = title;
    this.type = type;
    this.useOutOf = useOutOf;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageItemManageEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageItemManageEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters and the returned view is the layout's own root, not the parent. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.sn_manage_item_manage_edit_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageItemManageEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the first ID that was not found. If several views are missing, only the first in this order
    // (bottom_barrier, close, delete and so on) is reported.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      ShadowButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.edit;
      ShadowButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      SelectableRoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.open;
      ShadowButton open = rootView.findViewById(id);
      if (open == null) {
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

      id = R.id.use_out_of;
      ShadowButton useOutOf = rootView.findViewById(id);
      if (useOutOf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new SnManageItemManageEditDialogBinding((FrameLayout) rootView, bottomBarrier, close,
          delete, divideLine, edit, icon, open, title, type, useOutOf);
    }
    // getResourceName turns the numeric ID into its package-qualified name of the form
    // package:id/entry, so the error names the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
