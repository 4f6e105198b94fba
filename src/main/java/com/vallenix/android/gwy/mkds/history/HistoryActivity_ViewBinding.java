/*
 * Binds HistoryActivity's six view fields by id from a source view in the constructor and sets
 * them back to null in unbind. The activity's fields are therefore usable only between those two
 * calls.
 */
package com.vallenix.android.gwy.mkds.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkds.R;

import unnamed.ViewFinder;

public class HistoryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled, so unbind clears that same instance.
     */
    public HistoryActivity target;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        this.target = target;

        target.loadFailContainer = ViewFinder.findViewAsType(source, R.id.load_fail_container, "field 'loadFailContainer'", ViewGroup.class);
        target.reportItemContainer = ViewFinder.findViewAsType(source, R.id.history_item_container, "field 'reportItemContainer'", ViewGroup.class);
        // labelContainer is declared as a plain View, so it is looked up without a cast type.
        target.labelContainer = ViewFinder.findView(source, R.id.history_label_bg, "field 'labelContainer'");
        target.currLabelView = ViewFinder.findViewAsType(source, R.id.history_label_text, "field 'currLabelView'", TextView.class);
        target.labelExpandIconView = ViewFinder.findViewAsType(source, R.id.history_label_expand_icon, "field 'labelExpandIconView'", ImageView.class);
        target.historyView = ViewFinder.findViewAsType(source, R.id.history_graph, "field 'historyView'", SeriesLinearView.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // A second unbind finds target already null and returns without touching the activity.
        if (target == null) {
            return;
        }
        this.target = null;

        target.loadFailContainer = null;
        target.reportItemContainer = null;
        target.labelContainer = null;
        target.currLabelView = null;
        target.labelExpandIconView = null;
        target.historyView = null;
    }
}
