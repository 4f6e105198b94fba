/*
 * Binds the activity's back arrow, tab layout, view pager and download button by id from the given
 * source view, each checked against its expected class by findRequiredViewAsType. unbind clears
 * these fields again. Because unbind nulls target before the fields, a second call throws
 * IllegalStateException instead of repeating the work.
 */
package com.vallenix.android.module.shenlun.papers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.ViewFinder;

public class ShenlunPapersActivity_ViewBinding implements Unbinder {
  public ShenlunPapersActivity target;

  @UiThread
  public ShenlunPapersActivity_ViewBinding(ShenlunPapersActivity target, View source) {
    this.target = target;

    target.backView = ViewFinder.findRequiredViewAsType(source, R.id.back_arrow, "field 'backView'", ImageView.class);
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.downloadBtn = ViewFinder.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ShenlunPapersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.backView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.downloadBtn = null;
  }
}
