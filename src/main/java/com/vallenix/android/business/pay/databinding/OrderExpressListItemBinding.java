/*
 * Gives typed access to the twelve child views of the order_express_list_item layout, whose root
 * is a plain ConstraintLayout. They include icons, receiver and address texts, an update-address
 * image with its hint, and a ShadowButton named titleNumber. The two inflate overloads produce the
 * view tree and delegate to bind. bind looks up each child by ID in declaration order and builds
 * the binding only after all twelve are found. The first child absent from the tree ends the
 * search with a NullPointerException naming its resource, and later IDs are not checked.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowButton;

public final class OrderExpressListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView alreadyUpdateAddress;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final ImageView logisticIcon;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShadowButton titleNumber;

  @NonNull
  public final ImageView updateAddress;

  @NonNull
  public final TextView updateHint;

  public OrderExpressListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView alreadyUpdateAddress,
      @NonNull ImageView expressIcon, @NonNull ImageView logisticIcon, @NonNull TextView logistics,
      @NonNull TextView phone, @NonNull TextView receiver, @NonNull TextView time,
      @NonNull TextView title, @NonNull ShadowButton titleNumber, @NonNull ImageView updateAddress,
      @NonNull TextView updateHint) {
    this.rootView = rootView;
    this.address = address;
    this.alreadyUpdateAddress = alreadyUpdateAddress;
    this.expressIcon = expressIcon;
    this.logisticIcon = logisticIcon;
    this.logistics = logistics;
    this.phone = phone;
    this.receiver = receiver;
    this.time = time;
    this.title = title;
    this.titleNumber = titleNumber;
    this.updateAddress = updateAddress;
    this.updateHint = updateHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root. With true the inflater would
    // return parent instead, and bind would search the parent's tree.
    View root = inflater.inflate(R.layout.order_express_list_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExpressListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order only decides which ID is reported. If both time and update_hint are missing, the
    // checks stop at time, so the message names R.id.time.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.already_update_address;
      TextView alreadyUpdateAddress = rootView.findViewById(id);
      if (alreadyUpdateAddress == null) {
        break missingId;
      }

      id = R.id.express_icon;
      ImageView expressIcon = rootView.findViewById(id);
      if (expressIcon == null) {
        break missingId;
      }

      id = R.id.logistic_icon;
      ImageView logisticIcon = rootView.findViewById(id);
      if (logisticIcon == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = rootView.findViewById(id);
      if (logistics == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_number;
      ShadowButton titleNumber = rootView.findViewById(id);
      if (titleNumber == null) {
        break missingId;
      }

      id = R.id.update_address;
      ImageView updateAddress = rootView.findViewById(id);
      if (updateAddress == null) {
        break missingId;
      }

      id = R.id.update_hint;
      TextView updateHint = rootView.findViewById(id);
      if (updateHint == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException instead of the missing-view message.
      return new OrderExpressListItemBinding((ConstraintLayout) rootView, address,
          alreadyUpdateAddress, expressIcon, logisticIcon, logistics, phone, receiver, time, title,
          titleNumber, updateAddress, updateHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
