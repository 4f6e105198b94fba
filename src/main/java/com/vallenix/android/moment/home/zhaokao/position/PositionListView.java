/*
 * A concrete position list that uses a filtered view model and allows pull-to-refresh. It keeps
 * its own typed reference to the view model so that filters can be passed on later.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import unnamed.FilteredPositionViewModel;

public class PositionListView extends BasePositionListView {
    public FilteredPositionViewModel filteredViewModel;

    public PositionListView(Context context) {
        super(context);
    }

    public PositionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BasePositionViewModel createViewModel(long paperId) {
        // The view model is stored in a field before it is returned, which is what lets
        // setPositionFilters reach it.
        filteredViewModel = new FilteredPositionViewModel(paperId);
        return filteredViewModel;
    }

    @Override
    public boolean usePullRefresh() {
        return true;
    }

    /**
     * Works only after bindData has created filteredViewModel through createViewModel. Before that it
     * throws NullPointerException.
     */
    public void setPositionFilters(List<String> list) {
        filteredViewModel.setFilters(list);
    }
}
