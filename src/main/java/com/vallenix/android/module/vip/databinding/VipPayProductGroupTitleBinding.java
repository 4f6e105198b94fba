/*
 * Binds the vip_pay_product_group_title layout: a LinearLayout root holding two TextViews found by
 * the IDs group_recommend_desc and group_title. inflate builds the tree and delegates to bind.
 * bind requires both children and throws a NullPointerException naming the first missing ID, so a
 * binding it returns has both fields set.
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

public final class VipPayProductGroupTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupRecommendDesc;

  @NonNull
  public final TextView groupTitle;

  public VipPayProductGroupTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupRecommendDesc, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupRecommendDesc = groupRecommendDesc;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayProductGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayProductGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root is returned; it is attached to parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_pay_product_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayProductGroupTitleBinding bind(@NonNull View rootView) {
    int id;
    // group_recommend_desc is looked up first, so if both IDs are missing the error names that
    // one. id carries the failing ID out of the block.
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

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new VipPayProductGroupTitleBinding((LinearLayout) rootView, groupRecommendDesc,
          groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
