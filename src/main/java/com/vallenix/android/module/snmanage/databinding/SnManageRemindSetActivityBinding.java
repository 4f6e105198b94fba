/*
 * Binds the reminder settings screen layout, a ConstraintLayout root, to its title bar, list,
 * bottom container and submit text view. inflate creates the tree from
 * R.layout.sn_manage_remind_set_activity and always ends in bind. bind resolves the four children
 * in a fixed order and stores them in public final fields. Any absent child makes bind throw a
 * NullPointerException naming its resource.
 */
package com.vallenix.android.module.snmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.snmanage.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

public final class SnManageRemindSetActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowFrameLayout bottom;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleBar titleBar;

  public SnManageRemindSetActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowFrameLayout bottom, @NonNull RecyclerView listView, @NonNull TextView submit,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.listView = listView;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnManageRemindSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnManageRemindSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root. Attaching to the parent,
    // when asked, happens only after inflation.
    View root = inflater.inflate(R.layout.sn_manage_remind_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnManageRemindSetActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order bottom, list_view, submit, title_bar, and each break leaves id
    // on the failing one. If several views are missing, only the earliest in this order is named.
    missingId: {
      id = R.id.bottom;
      ShadowFrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The four children were all found, so the fields are non-null. The cast requires the
      // screen's root to be a ConstraintLayout, or ClassCastException is thrown.
      return new SnManageRemindSetActivityBinding((ConstraintLayout) rootView, bottom, listView,
          submit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
