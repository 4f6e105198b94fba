/*
 * Sets and clears the four view fields of a RecExerciseReportBanner. The constructor finds each
 * required view by id under the source view, typed as the field's type. unbind drops the banner
 * reference before nulling every field.
 */
package com.vallenix.android.business.advert.lecture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.advert.R;
import butterknife.internal.Utils;


public class RecExerciseReportBanner_ViewBinding implements Unbinder {
    public RecExerciseReportBanner target;

    @UiThread
    public RecExerciseReportBanner_ViewBinding(RecExerciseReportBanner target, View source) {
        this.target = target;

        // A missing id, or a mismatched view type, makes this lookup throw with the field named in
        // the message.
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
        target.cornerView = Utils.findRequiredViewAsType(source, R.id.corner_view, "field 'cornerView'", TextView.class);
    }

    @Override
    public void unbind() {
        RecExerciseReportBanner target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContainer = null;
        target.titleView = null;
        target.descView = null;
        target.cornerView = null;
    }
}
