/*
 * Fills the view fields of a HistoryPaperViewHolder by looking up each id in the source view.
 * Fields with a specific widget type are also checked against that class, and the quoted text
 * names the field each lookup fills.
 */
package com.vallenix.android.module.shenlun.papers.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class HistoryPaperViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public HistoryPaperViewHolder_ViewBinding(HistoryPaperViewHolder target, View source) {
        target.title = ViewFinder.findViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
        target.finishCount = ViewFinder.findViewAsType(source, R.id.finish_count, "field 'finishCount'", TextView.class);
        target.container = ViewFinder.findView(source, R.id.container, "field 'container'");
        target.downloadView = ViewFinder.findViewAsType(source, R.id.download_paper, "field 'downloadView'", ImageView.class);
        target.downloadContainer = ViewFinder.findView(source, R.id.download_container, "field 'downloadContainer'");
    }

    /**
     * Releases nothing, so the holder's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
