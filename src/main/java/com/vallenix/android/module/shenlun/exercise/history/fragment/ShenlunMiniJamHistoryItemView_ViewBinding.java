/*
 * Butter Knife binder for the mini jam row. The constructor finds the title, time, score, score
 * container and unfinished views in the source view by id, checks each one's type and stores it on
 * the row, and unbind clears all five. Each lookup is required, so a layout missing any of these
 * ids fails at binding, not later when bind touches the field.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class ShenlunMiniJamHistoryItemView_ViewBinding implements Unbinder {
    public ShenlunMiniJamHistoryItemView target;

    @UiThread
    public ShenlunMiniJamHistoryItemView_ViewBinding(ShenlunMiniJamHistoryItemView target, View source) {
        this.target = target;
        target.paperTitleView = ViewFinder.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitleView'", TextView.class);
        target.checkTimeView = ViewFinder.findRequiredViewAsType(source, R.id.check_time, "field 'checkTimeView'", TextView.class);
        target.scoreView = ViewFinder.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", TextView.class);
        target.scoreContainer = ViewFinder.findRequiredViewAsType(source, R.id.score_container, "field 'scoreContainer'", ViewGroup.class);
        target.unfinishedView = ViewFinder.findRequiredViewAsType(source, R.id.unfinished_view, "field 'unfinishedView'", TextView.class);
    }

    @Override
    public void unbind() {
        ShenlunMiniJamHistoryItemView target = this.target;
        // Guards against a second unbind, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paperTitleView = null;
        target.checkTimeView = null;
        target.scoreView = null;
        target.scoreContainer = null;
        target.unfinishedView = null;
    }
}
