/*
 * Binds a reminder list row, a ShadowLinearLayout root holding one required CheckBox. inflate
 * builds the row and passes it to bind, which fails with a NullPointerException naming the ID if
 * the checkbox is absent.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

public final class SnManageRemindListItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  public SnManageRemindListItemBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @NonNull
  @Override
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageRemindListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageRemindListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the view returned is the row root. With a non-null parent,
    // it also carries that parent's layout parameters.
    View root = inflater.inflate(R.layout.sn_manage_remind_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageRemindListItemBinding bind(@NonNull View rootView) {
    // With only one required child, the missing-view error is thrown inline instead of through a
    // labeled block.
    int id = R.id.checkbox;
    CheckBox checkbox = rootView.findViewById(id);
    if (checkbox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The checkbox has been found, but the cast still throws ClassCastException if the row root is
    // not a ShadowLinearLayout.
    return new SnManageRemindListItemBinding((ShadowLinearLayout) rootView, checkbox);
  }
}
