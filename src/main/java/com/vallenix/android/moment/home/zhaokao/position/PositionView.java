/*
 * Stacks a PositionFilterView above a PositionListView, and the list takes all the height the
 * filter leaves. loadPositions first binds the list to the article, then wires the filter so each
 * region choice it reports is passed to the list's setPositionFilters.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.home.zhaokao.position.filter.PositionFilterView;

import java.util.function.Consumer;

/**
 * The positions of one article: the region filter and search bar above the list; a region choice
 * reloads the list for it.
 */
public class PositionView extends FbLinearLayout {
    public PositionFilterView filterView;
    public PositionListView listView;

    public PositionView(Context context) {
        super(context);
    }

    public PositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        setOrientation(VERTICAL);
        filterView = new PositionFilterView(context);
        addView(filterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new PositionListView(context);
        // Zero height with weight 1 lets the list fill the vertical space left under the
        // wrap-content filter.
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Only forwards the listener to the list view.
     */
    public void setOnNumChangeListener(Consumer<Integer> listener) {
        listView.setOnNumChangeListener(listener);
    }

    public void loadPositions(FbActivity activity, long articleId) {
        listView.bindData(activity, articleId, true);
        // The filter gets the same activity and article id as the list, and its choices go
        // straight to listView.setPositionFilters.
        filterView.bindListeners(activity, articleId, listView::setPositionFilters);
    }
}
