/*
 * Butter Knife binder for the paper history fragment. The constructor finds the list wrapper,
 * load-more list, empty container and empty text view in the inflated root by id, checks each type
 * and stores it on the fragment, and unbind clears all four. A missing id or a wrong view type
 * fails at bind time, and the quoted field name labels that failure.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.shenlun.R;

import unnamed.ViewFinder;

public class ShenlunPaperHistoryFragment_ViewBinding implements Unbinder {
    public ShenlunPaperHistoryFragment target;

    @UiThread
    public ShenlunPaperHistoryFragment_ViewBinding(ShenlunPaperHistoryFragment target, View source) {
        this.target = target;
        target.listWrapper = ViewFinder.findRequiredViewAsType(source, R.id.list_wrapper, "field 'listWrapper'", ViewGroup.class);
        target.listView = ViewFinder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewWithLoadMore.class);
        target.emptyContainer = ViewFinder.findRequiredViewAsType(source, R.id.empty_container, "field 'emptyContainer'", ViewGroup.class);
        target.emptyView = ViewFinder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        ShenlunPaperHistoryFragment target = this.target;
        // A second unbind fails, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listWrapper = null;
        target.listView = null;
        target.emptyContainer = null;
        target.emptyView = null;
    }
}
