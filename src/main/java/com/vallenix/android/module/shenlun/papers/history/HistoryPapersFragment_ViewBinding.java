/*
 * Fills the fragment's recyclerView field by finding R.id.list_view in the source view and
 * checking that it is a RecyclerView; unbind releases nothing.
 */
package com.vallenix.android.module.shenlun.papers.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class HistoryPapersFragment_ViewBinding implements Unbinder {
    @UiThread
    public HistoryPapersFragment_ViewBinding(HistoryPapersFragment target, View source) {
        target.recyclerView = ViewFinder.findViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
