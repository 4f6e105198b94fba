/*
 * View binding for the rights header product layout. inflate makes the root, optionally adds it to
 * parent, then bind resolves four child views by id and fails at once if any is missing. The
 * one-argument inflate is the same with no parent and no attaching. Once bind returns, every field
 * holds a view.
 */
package com.vallenix.android.module.vip.databinding;

import com.vallenix.android.module.vip.R;

/**
 * Binds vip_rights_header_product_view: a product group's recommendation, its products, the sale note of the picked one and the pay button.
 */
public final class VipRightsHeaderProductViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView recommendDescView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView productListView;

  @androidx.annotation.NonNull
  public final android.widget.TextView saleDescView;

  @androidx.annotation.NonNull
  public final android.widget.TextView payButton;

  public VipRightsHeaderProductViewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView recommendDescView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView productListView,
      @androidx.annotation.NonNull android.widget.TextView saleDescView,
      @androidx.annotation.NonNull android.widget.TextView payButton) {
    this.rootView = rootView;
    this.recommendDescView = recommendDescView;
    this.productListView = productListView;
    this.saleDescView = saleDescView;
    this.payButton = payButton;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VipRightsHeaderProductViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VipRightsHeaderProductViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind gets the layout's own root rather than
    // parent.
    android.view.View root = inflater.inflate(R.layout.vip_rights_header_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VipRightsHeaderProductViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Set just before each lookup, so when the block is left by break it still holds the id of the
    // view that was not found.
    int id;
    // A full match returns from inside this labelled block; a break leaves it on the first missing
    // view, so the code after the block runs only on failure.
    missingId: {
      id = R.id.recommend_desc_view;
      android.widget.TextView recommendDescView = rootView.findViewById(id);
      if (recommendDescView == null) {
        break missingId;
      }

      id = R.id.product_list_view;
      androidx.recyclerview.widget.RecyclerView productListView = rootView.findViewById(id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.sale_desc_view;
      android.widget.TextView saleDescView = rootView.findViewById(id);
      if (saleDescView == null) {
        break missingId;
      }

      id = R.id.pay_button;
      android.widget.TextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new VipRightsHeaderProductViewBinding((android.widget.LinearLayout) rootView, recommendDescView, productListView, saleDescView, payButton);
    }
    // getResourceName gives the package, type and entry name of the id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if sale_desc_view is absent, the first two lookups pass and the message names
    // sale_desc_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
