/*
 * Binds the views of the welcome screen. Its ConstraintLayout root holds an action button, a
 * content frame, title and subtitle text, a constraint Group, an image and footer text. The
 * one-argument inflate delegates to the three-argument one, which inflates the resource,
 * optionally attaches it and passes the root to bind. bind resolves each child by id and throws on
 * the first one absent. getRoot returns the same ConstraintLayout that bind cast the root to.
 */
package com.vallenix.android.shouna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.shouna.R;
import com.vallenix.android.ui.RoundCornerButton;

public final class ShounaWelcomeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton actionButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView footerView;

  public ShounaWelcomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton actionButton, @NonNull FrameLayout contentLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.group = group;
    this.imageView = imageView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShounaWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, for callers that set it as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShounaWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately means the returned root is this layout's
    // ConstraintLayout even when a parent is given.
    View root = inflater.inflate(R.layout.shouna_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShounaWelcomeActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = 2131362593;
      RoundCornerButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362594;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362595;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362597;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper that sets the visibility of the views it references. It
      // is found by id like any child and is just as required.
      id = 2131363113;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131363114;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364541;
      TextView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // All seven children were found; the cast requires the layout root to be a ConstraintLayout.
      return new ShounaWelcomeActivityBinding((ConstraintLayout) rootView, actionButton,
          contentLayout, titleView, subtitleView, group, imageView, footerView);
    }
    // Turns the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
