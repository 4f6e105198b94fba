/*
 * Binds the three views that UnionMkdsReportActivity needs from its layout and lets them go again.
 * The constructor looks up the title bar, the content container and the bottom bar by id in the
 * source view, casts each one and assigns it to the activity's field. unbind clears those fields
 * and drops its reference to the activity.
 */
package com.vallenix.android.gwy.mkds.report.union;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.question.R;

import unnamed.ViewFinder;

public class UnionMkdsReportActivity_ViewBinding implements Unbinder {
    public UnionMkdsReportActivity target;

    @UiThread
    public UnionMkdsReportActivity_ViewBinding(UnionMkdsReportActivity target, View source) {
        this.target = target;

        target.titleBar = ViewFinder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.contentView = ViewFinder.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.bottomBar = ViewFinder.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        UnionMkdsReportActivity target = this.target;
        if (target == null) {
            return;
        }
        // The target is cleared before the fields, so a second unbind call returns early instead
        // of touching the activity again.
        this.target = null;

        target.titleBar = null;
        target.contentView = null;
        target.bottomBar = null;
    }

}
