/*
 * Gives typed access to the views of one vip_article_time_line_item row. inflate creates the row,
 * and bind collects the divider, the selection icon and the title by id, throwing a
 * NullPointerException with the resource name of the first one not found. The ConstraintLayout
 * root is stored twice, once as rootLayout and once as contentLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipArticleTimeLineItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout; bind casts the root into both fields.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final View dividerView;

  @NonNull public final ImageView selectIcon;

  @NonNull public final TextView titleText;

  public VipArticleTimeLineItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull ImageView selectIcon, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.selectIcon = selectIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipArticleTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vip_article_time_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleTimeLineItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Lookups run in the order divider, is_select, title; if both divider and title were
      // missing, only divider would be reported.
      id = R.id.is_select;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new VipArticleTimeLineItemBinding((ConstraintLayout) rootView, contentLayout,
          dividerView, selectIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
