/*
 * Gives typed access to the views of the sn_home_goods_item layout. inflate builds the layout from
 * resources and passes its root to bind. bind looks up each required child by ID and either
 * returns a filled binding or throws, naming the first ID it could not find. The root is cast to
 * ShadowConstraintLayout, and getRoot returns that same view.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.snke.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

public final class SnHomeGoodsItemBinding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final FbFlowLayout tags;

  @NonNull
  public final ShadowImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as given, without checking them; only bind guarantees that each one was
   * actually found.
   */
  public SnHomeGoodsItemBinding(@NonNull ShadowConstraintLayout rootView, @NonNull TextView hint,
      @NonNull TextView price, @NonNull TextView remaining, @NonNull FbFlowLayout tags,
      @NonNull ShadowImageView teacherAvatar, @NonNull TextView teacherName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.hint = hint;
    this.price = price;
    this.remaining = remaining;
    this.tags = tags;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can give the root
    // layout params that suit that parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.sn_home_goods_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnHomeGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; any failure breaks out of this
    // labeled block to the error path, and id then still holds the ID that was missing.
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = (TextView) rootView.findViewById(id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.tags;
      FbFlowLayout tags = (FbFlowLayout) rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ShadowImageView teacherAvatar = (ShadowImageView) rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ShadowConstraintLayout
      // throws ClassCastException here.
      return new SnHomeGoodsItemBinding((ShadowConstraintLayout) rootView, hint, price, remaining,
          tags, teacherAvatar, teacherName, title);
    }
    // getResourceName turns the numeric ID into a readable name, so a missing price view gives a
    // message ending in the package:id/price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
