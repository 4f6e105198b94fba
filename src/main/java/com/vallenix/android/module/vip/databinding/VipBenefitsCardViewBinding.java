/*
 * Holds the views of the vip_benefits_card_view layout: a list, a title, and a toggle row made of
 * a container, a label and a triangle icon. inflate builds the card, and bind resolves those five
 * children by id in declaration order, stopping at the first one absent and throwing a
 * NullPointerException that names it. The ConstraintLayout root is kept as rootLayout and returned
 * by getRoot.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipBenefitsCardViewBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final RecyclerView recycleView;

  @NonNull public final TextView titleView;

  @NonNull public final LinearLayout toggleContainer;

  @NonNull public final TextView toggleTextView;

  @NonNull public final ImageView triangleView;

  public VipBenefitsCardViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView titleView,
      @NonNull LinearLayout toggleContainer, @NonNull TextView toggleTextView,
      @NonNull ImageView triangleView) {
    this.rootLayout = rootLayout;
    this.recycleView = recycleView;
    this.titleView = titleView;
    this.toggleContainer = toggleContainer;
    this.toggleTextView = toggleTextView;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VipBenefitsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the card is
    // returned detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBenefitsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_benefits_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBenefitsCardViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    missingId: {
      // Lookups use findViewById on the root, which searches the whole subtree, so these children
      // may sit at any depth below it.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toggle_container;
      LinearLayout toggleContainer = rootView.findViewById(id);
      if (toggleContainer == null) {
        break missingId;
      }

      id = R.id.toggle_text_view;
      TextView toggleTextView = rootView.findViewById(id);
      if (toggleTextView == null) {
        break missingId;
      }

      id = R.id.triangle_view;
      ImageView triangleView = rootView.findViewById(id);
      if (triangleView == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a wrong root type
      // surfaces as a ClassCastException only for an otherwise complete layout.
      return new VipBenefitsCardViewBinding((ConstraintLayout) rootView, recycleView, titleView,
          toggleContainer, toggleTextView, triangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
