/*
 * Binds the three children of the solution menu layout, a content panel, a FontBar and an icon,
 * under a FrameLayout root. inflate creates the layout and routes its root through bind. bind
 * looks each child up by id and stops at the first missing one with a NullPointerException that
 * names it, so a holder is returned only when all three are found.
 */
package com.vallenix.android.shouna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.question.common.view.FontBar;
import com.vallenix.android.shouna.R;

public final class SolutionMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FontBar fontBar;

  @NonNull
  public final ImageView iconView;

  public SolutionMenuBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull FontBar fontBar, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fontBar = fontBar;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the menu comes back detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attaching stays a separate
    // step, so the FrameLayout root is what bind receives.
    View root = inflater.inflate(R.layout.solution_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionMenuBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error after the block can report it.
    int id;
    missingId: {
      id = 2131362531;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131365243;
      FontBar fontBar = rootView.findViewById(id);
      if (fontBar == null) {
        break missingId;
      }

      id = 2131365244;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns.
      return new SolutionMenuBinding((FrameLayout) rootView, contentLayout, fontBar, iconView);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
