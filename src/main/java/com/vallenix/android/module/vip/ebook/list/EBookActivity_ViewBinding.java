/*
 * Binds EBookActivity's title bar, tab strip, pager and empty view from its layout, and routes
 * taps on the empty view to clickEmptyView, which retries the category load. The empty view is
 * also kept here so that unbind can remove its click listener after clearing the activity's
 * fields. A second unbind call throws, because the stored target is nulled first.
 */
package com.vallenix.android.module.vip.ebook.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class EBookActivity_ViewBinding implements Unbinder {
  public EBookActivity target;

  public View emptyViewRef;

  @UiThread
  public EBookActivity_ViewBinding(EBookActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = ViewFinder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.prefixTab = ViewFinder.findRequiredViewAsType(source, R.id.prefixTab, "field 'prefixTab'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = ViewFinder.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'clickEmptyView'");
    // The same instance serves as the activity's field and as emptyViewRef, the handle unbind uses
    // to detach the listener.
    target.emptyView = view;
    emptyViewRef = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmptyView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookActivity target = this.target;
    // Guards against a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.prefixTab = null;
    target.viewPager = null;
    target.emptyView = null;

    emptyViewRef.setOnClickListener(null);
    emptyViewRef = null;
  }
}
