/*
 * Holds typed references to the views of the order_detail_logistics layout, whose root is a
 * ShadowConstraintLayout, so callers skip repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves the ten children by ID in a fixed order and builds
 * the binding only when all are found. A missing child raises a NullPointerException naming the
 * first absent resource, so a partly filled binding is never returned.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class OrderDetailLogisticsBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides the whole set.
   */
  @NonNull
  public final Group logisticsStatus;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  public OrderDetailLogisticsBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView arrow, @NonNull TextView date,
      @NonNull View divider, @NonNull Group logisticsStatus, @NonNull TextView phone,
      @NonNull TextView receiver, @NonNull TextView status, @NonNull TextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.address = address;
    this.arrow = arrow;
    this.date = date;
    this.divider = divider;
    this.logisticsStatus = logisticsStatus;
    this.phone = phone;
    this.receiver = receiver;
    this.status = status;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to create layout params. With true it
    // would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.order_detail_logistics, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is set before each
    // findViewById, so after a break it still holds the ID that was not found. Example: if date is
    // absent, address and arrow succeed, id equals R.id.date, and the message names that resource.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logistics_status;
      Group logisticsStatus = rootView.findViewById(id);
      if (logisticsStatus == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      // The cast runs only after all lookups succeed, so a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new OrderDetailLogisticsBinding((ShadowConstraintLayout) rootView, address, arrow, date,
          divider, logisticsStatus, phone, receiver, status, title, titleDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. The label and this
    // local can both be called missingId because labels use a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
