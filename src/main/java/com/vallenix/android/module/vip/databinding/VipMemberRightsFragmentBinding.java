/*
 * Binds the vip_member_rights_fragment layout: a ConstraintLayout root holding a RecyclerView, a
 * FrameLayout named renewal and an included payment button. Inflation ends in bind, which resolves
 * the children once. It wraps the buy_container view in its own VipPaymentButtonBinding, so the
 * nested views are reached through buyContainer's fields.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipMemberRightsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built by VipPaymentButtonBinding.bind from the view with ID buy_container,
   * not a View itself.
   */
  @NonNull
  public final VipPaymentButtonBinding buyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout renewal;

  public VipMemberRightsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipPaymentButtonBinding buyContainer, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout renewal) {
    this.rootView = rootView;
    this.buyContainer = buyContainer;
    this.recyclerView = recyclerView;
    this.renewal = renewal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberRightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberRightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides layout params only. Attaching happens below on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.vip_member_rights_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberRightsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_container;
      // Found as a plain View and checked for null here, so a missing buy_container is reported by
      // this class before the nested bind runs.
      View buyContainer = rootView.findViewById(id);
      if (buyContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, before
      // recycler_view and renewal are looked up.
      VipPaymentButtonBinding buyContainer_binding = VipPaymentButtonBinding.bind(buyContainer);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.renewal;
      FrameLayout renewal = (FrameLayout) rootView.findViewById(id);
      if (renewal == null) {
        break missingId;
      }

      return new VipMemberRightsFragmentBinding((ConstraintLayout) rootView, buyContainer_binding,
          recyclerView, renewal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
