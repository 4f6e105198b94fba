/*
 * Binds the vip_member_pay_product_group_view layout, giving typed access to a group title, a
 * recommendation text and a SelectableGroup within a LinearLayout root. Inflation through either
 * overload ends in bind, which resolves all three children once. Code holding the binding then
 * reaches them through fields without searching the tree again.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

public final class VipMemberPayProductGroupViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupRecommendDesc;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final SelectableGroup selectableGroup;

  public VipMemberPayProductGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupRecommendDesc, @NonNull TextView groupTitle,
      @NonNull SelectableGroup selectableGroup) {
    this.rootView = rootView;
    this.groupRecommendDesc = groupRecommendDesc;
    this.groupTitle = groupTitle;
    this.selectableGroup = selectableGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberPayProductGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberPayProductGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here, with attachToRoot false, lets layout params be generated for it. An
    // attach is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.vip_member_pay_product_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberPayProductGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order group_recommend_desc, group_title, selectable_group. A null result
    // breaks out with id naming that view, and nothing after it is searched.
    missingId: {
      id = R.id.group_recommend_desc;
      TextView groupRecommendDesc = (TextView) rootView.findViewById(id);
      if (groupRecommendDesc == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = (TextView) rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.selectable_group;
      SelectableGroup selectableGroup = (SelectableGroup) rootView.findViewById(id);
      if (selectableGroup == null) {
        break missingId;
      }

      return new VipMemberPayProductGroupViewBinding((LinearLayout) rootView, groupRecommendDesc,
          groupTitle, selectableGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
