/*
 * Looks up the fragment's RecyclerView by the list_view id in the given view and assigns it.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class ShenlunLabelPapersFragment_ViewBinding implements Unbinder {
    @UiThread
    public ShenlunLabelPapersFragment_ViewBinding(ShenlunLabelPapersFragment shenlunLabelPapersFragment, View view) {
        shenlunLabelPapersFragment.recyclerView = ViewFinder.findRequiredViewAsType(view, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * unbind leaves recyclerView assigned.
     */
    @Override
    public void unbind() {
    }
}
