/*
 * Binds the order_detail_point layout: a ShadowConstraintLayout root with a point label, a
 * thumbnail image and a title. inflate creates the view tree, and bind resolves the three children
 * in the order point, thumbnail, title. The binding is built only when all three are present. The
 * first missing child ends the lookup with a NullPointerException carrying its resource name.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class OrderDetailPointBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView point;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  public OrderDetailPointBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView point, @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.point = point;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; addView below attaches the root, so bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.order_detail_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailPointBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the failed view. If thumbnail is
    // missing, point has already been found and the exception reports R.id.thumbnail.
    missingId: {
      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OrderDetailPointBinding((ShadowConstraintLayout) rootView, point, thumbnail,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
