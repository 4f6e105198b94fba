package com.vallenix.android.module.vip.ebook.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.ViewFinder;

/**
 * Binds prefixTab and viewPager. No listeners are set, and unbind leaves the fields as they are.
 */
public final class EBookActivity$EBookFragment_ViewBinding implements Unbinder {
  @UiThread
  public EBookActivity$EBookFragment_ViewBinding(EBookActivity.EBookFragment target, View source) {
    target.prefixTab = ViewFinder.findRequiredViewAsType(source, R.id.prefixTab, "field 'prefixTab'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
