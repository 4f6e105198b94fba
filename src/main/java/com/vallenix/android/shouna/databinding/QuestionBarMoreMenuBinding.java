/*
 * Binds the views of a question bar's overflow menu. A FrameLayout root sits over a content panel
 * with a menu row (icon and label), a FontBar, a share row and an action icon. inflate creates the
 * layout from its resource and passes the root to bind. bind looks up seven children by id in
 * order; on the first null it throws a NullPointerException carrying that id's resource name. A
 * holder is built only from a complete set of views.
 */
package com.vallenix.android.shouna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.question.common.view.FontBar;
import com.vallenix.android.shouna.R;

public final class QuestionBarMoreMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final FontBar fontBar;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView actionIcon;

  public QuestionBarMoreMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout menuLayout,
      @NonNull ImageView iconView, @NonNull TextView labelView, @NonNull FontBar fontBar,
      @NonNull LinearLayout shareLayout, @NonNull ImageView actionIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.menuLayout = menuLayout;
    this.iconView = iconView;
    this.labelView = labelView;
    this.fontBar = fontBar;
    this.shareLayout = shareLayout;
    this.actionIcon = actionIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBarMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBarMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the menu's own FrameLayout as the returned view.
    // Attaching happens below only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.question_bar_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBarMoreMenuBinding bind(@NonNull View rootView) {
    // Only the first missing view is reported, so this order decides the message. If both
    // menuLayout and fontBar are absent, menuLayout's id is the one named.
    int id;
    missingId: {
      // SolutionMenuBinding looks up this same id for its content panel. Each lookup searches only
      // its own rootView, so the two holders do not interfere.
      id = 2131362531;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363099;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131363101;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363102;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131363200;
      FontBar fontBar = rootView.findViewById(id);
      if (fontBar == null) {
        break missingId;
      }

      id = 2131365214;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = 2131365575;
      ImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout.
      return new QuestionBarMoreMenuBinding((FrameLayout) rootView, contentLayout, menuLayout,
          iconView, labelView, fontBar, shareLayout, actionIcon);
    }
    // Converts the failed id into its resource name, so the exception shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
