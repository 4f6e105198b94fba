package com.vallenix.android.module.address.logistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.address.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.ViewFinder;

/**
 * Fills the holder's view fields from the inflated item layout. This constructor must finish
 * before the holder constructor touches logisticsTracker or toggle.
 */
public class ProductExpressAdapter$ProductExpressViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProductExpressAdapter$ProductExpressViewHolder_ViewBinding(ProductExpressAdapter.ProductExpressViewHolder target,
      View source) {
    // Every lookup is required, so the layout must provide each id with a view of the stated type.
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'",  TextView.class);
    target.titleNumber = ViewFinder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'",  ShadowButton.class);
    target.express = ViewFinder.findRequiredViewAsType(source, R.id.express, "field 'express'",  TextView.class);
    target.expressNumber = ViewFinder.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'",  TextView.class);
    // Ids do not match field names here. express_tracker maps to logisticsTracker, and expend to
    // toggle.
    target.logisticsTracker = ViewFinder.findRequiredViewAsType(source, R.id.express_tracker, "field 'logisticsTracker'",  RecyclerView.class);
    target.toggle = ViewFinder.findRequiredViewAsType(source, R.id.expend, "field 'toggle'",  TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
