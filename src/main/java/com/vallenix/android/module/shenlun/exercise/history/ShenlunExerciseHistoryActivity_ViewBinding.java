/*
 * Butter Knife binder for the history activity. The constructor looks up the back arrow, tab
 * layout and view pager in the source view by id and stores them on the activity, and unbind drops
 * them again. Each lookup is required, so a missing id or a wrong view type fails at bind time,
 * and the quoted field name labels that failure.
 */
package com.vallenix.android.module.shenlun.exercise.history;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.ViewFinder;

public class ShenlunExerciseHistoryActivity_ViewBinding implements Unbinder {
    public ShenlunExerciseHistoryActivity target;

    @UiThread
    public ShenlunExerciseHistoryActivity_ViewBinding(ShenlunExerciseHistoryActivity target, View source) {
        this.target = target;
        target.backView = ViewFinder.findRequiredViewAsType(source, R.id.back_arrow, "field 'backView'", ImageView.class);
        target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShenlunExerciseHistoryActivity target = this.target;
        // A second unbind fails because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
