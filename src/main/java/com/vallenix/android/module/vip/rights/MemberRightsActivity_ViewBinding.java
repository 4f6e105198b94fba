/*
 * Connects the five view fields of MemberRightsActivity to views in the inflated layout and clears
 * them again. The constructor looks up each id in source, and the lookup throws if a view is
 * missing or of the wrong type. unbind nulls the same fields. It may run only once, and a second
 * call throws IllegalStateException.
 */
package com.vallenix.android.module.vip.rights;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import butterknife.internal.Utils;


public class MemberRightsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value afterwards marks the binding as cleared.
     */
    public MemberRightsActivity target;

    @UiThread
    public MemberRightsActivity_ViewBinding(MemberRightsActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is absent or the type
        // does not match.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.floatingAudioView = Utils.findRequiredViewAsType(source, R.id.floating_audio_view, "field 'floatingAudioView'", FloatingAudioView.class);
    }

  @Override
  public void unbind() {
    MemberRightsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.titleBar = null;
    target.appbarLayout = null;
    target.floatingAudioView = null;
  }
}
