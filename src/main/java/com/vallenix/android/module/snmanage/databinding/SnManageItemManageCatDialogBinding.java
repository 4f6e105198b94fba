/*
 * Binds the sn_manage_item_manage_cat_dialog layout: a FrameLayout root holding a card, a title, a
 * close image, an action text and a RecyclerView. inflate builds the view and passes it to bind.
 * bind looks up the five children in order and throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class SnManageItemManageCatDialogBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root field is called rootView, so code reaching the root should
   * use getRoot or this name, not root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ShadowConstraintLayout card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  public SnManageItemManageCatDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView action,
      @NonNull ShadowConstraintLayout card, @NonNull ImageView close, @NonNull RecyclerView listView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.close = close;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageItemManageCatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageItemManageCatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.sn_manage_item_manage_cat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter shares the name rootView with the field, but the method is static, so every use
   * here refers to the parameter.
   */
  @NonNull
  public static SnManageItemManageCatDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.card;
      ShadowConstraintLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once action, card, close, list_view and title are all
      // found.
      return new SnManageItemManageCatDialogBinding((FrameLayout) rootView, action, card, close, listView, title);
    }
    // If, say, card is missing, id holds R.id.card when the block is left, and the message reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
