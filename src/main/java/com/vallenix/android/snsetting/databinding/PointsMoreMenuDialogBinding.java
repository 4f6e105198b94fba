/*
 * Binds the points more-menu dialog layout, a RelativeLayout root with three LinearLayout
 * containers and an icon, resolving each child once so callers can use fields instead of
 * findViewById. inflate builds the view tree and passes it to bind, which checks that every
 * required child exists before it constructs the binding.
 */
package com.vallenix.android.snsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.snsetting.R;

import androidx.viewbinding.ViewBinding;

public final class PointsMoreMenuDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, taken from the root itself rather than looked up by ID.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView menuIcon;

  public PointsMoreMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout detailContainer,
      @NonNull LinearLayout faqContainer, @NonNull LinearLayout menuContainer,
      @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.detailContainer = detailContainer;
    this.faqContainer = faqContainer;
    this.menuContainer = menuContainer;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, because inflating with attach set
    // returns the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.points_more_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsMoreMenuDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.detail_container;
      LinearLayout detailContainer = rootView.findViewById(id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.faq_container;
      LinearLayout faqContainer = rootView.findViewById(id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.menu_container;
      LinearLayout menuContainer = rootView.findViewById(id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded.
      return new PointsMoreMenuDialogBinding((RelativeLayout) rootView, rootLayout, detailContainer,
          faqContainer, menuContainer, menuIcon);
    }
    // getResourceName turns the failing ID into its package:type/name form, e.g. the
    // detail_container name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
