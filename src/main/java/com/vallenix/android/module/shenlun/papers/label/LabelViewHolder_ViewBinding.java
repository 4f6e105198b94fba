/*
 * Assigns the holder's title and count fields by looking up R.id.title and R.id.count in the
 * source view as TextViews; unbind has nothing to release.
 */
package com.vallenix.android.module.shenlun.papers.label;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class LabelViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LabelViewHolder_ViewBinding(LabelViewHolder target, View source) {
        target.title = ViewFinder.findViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.count = ViewFinder.findViewAsType(source, R.id.count, "field 'count'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
