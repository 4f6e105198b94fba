/*
 * Binds the default title bar: a ConstraintLayout root with a back icon, left text, title and
 * right text. inflate inflates the resource, optionally attaches the root to the given parent and
 * passes it to bind. bind finds four children by id in order and throws on the first absent one,
 * naming its resource. containerLayout is filled with the root itself instead of a looked-up
 * child.
 */
package com.vallenix.android.shouna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.shouna.R;

public final class TitleBarDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView rightTextView;

  public TitleBarDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView leftTextView, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView titleView, @NonNull TextView rightTextView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.leftTextView = leftTextView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is left to place the returned bar.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the bar's own root as the result. It is added to the parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarDefaultBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = 2131365653;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131365654;
      TextView leftTextView = rootView.findViewById(id);
      if (leftTextView == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot take the break path. id keeps the previous
      // value but is overwritten before the next check.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = 2131365657;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131365660;
      TextView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      // rootView and containerLayout get the same cast root. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new TitleBarDefaultBinding((ConstraintLayout) rootView, backIcon, leftTextView,
          containerLayout, titleView, rightTextView);
    }
    // getResourceName maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
