/*
 * Binds the order_express_view layout: a ConstraintLayout root with an expand label, an
 * expressList RecyclerView, a title and a titleDivider view. inflate produces the view tree, and
 * bind checks the four children in that order. bind returns the binding only when all four exist.
 * Otherwise it stops at the first absent child and raises a NullPointerException with that child's
 * resource name.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;

public final class OrderExpressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView expand;

  @NonNull
  public final RecyclerView expressList;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  public OrderExpressViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expand,
      @NonNull RecyclerView expressList, @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.expand = expand;
    this.expressList = expressList;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params. Attaching happens afterwards, so the returned
    // root is the layout's own and not parent.
    View root = inflater.inflate(R.layout.order_express_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExpressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and breaking out of the block leaves that ID for the
    // error message. For example, a layout lacking express_list reports R.id.express_list after
    // expand was found.
    missingId: {
      id = R.id.expand;
      TextView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.express_list;
      RecyclerView expressList = rootView.findViewById(id);
      if (expressList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      return new OrderExpressViewBinding((ConstraintLayout) rootView, expand, expressList, title,
          titleDivider);
    }
    // getResourceName converts the int ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
