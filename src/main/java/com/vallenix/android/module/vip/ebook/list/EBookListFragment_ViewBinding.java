/*
 * Binds EBookListFragment's upsell bar and pull-to-refresh container from its inflated layout. No
 * reference to the fragment or its views is kept here, so unbind has nothing to clear and leaves
 * the fragment's fields set.
 */
package com.vallenix.android.module.vip.ebook.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ViewFinder;

public class EBookListFragment_ViewBinding implements Unbinder {

  @UiThread
  public EBookListFragment_ViewBinding(EBookListFragment target, View source) {
    target.toKnowVip = ViewFinder.findRequiredView(source, R.id.to_know_vip, "field 'toKnowVip'");
    target.refreshContainer = ViewFinder.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'refreshContainer'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
