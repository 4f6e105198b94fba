package com.vallenix.android.moment.home.zhaokao.position.search;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.moment.home.zhaokao.position.BasePositionListView;
import com.vallenix.android.moment.home.zhaokao.position.BasePositionViewModel;

/** The positions of one notice that match the searched words. */
public class PositionSearchListView extends BasePositionListView {
    public PositionSearchViewModel searchViewModel;

    public PositionSearchListView(Context context) {
        super(context);
    }

    public PositionSearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositionSearchListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BasePositionViewModel createViewModel(long paperId) {
        searchViewModel = new PositionSearchViewModel(paperId);
        return searchViewModel;
    }

    @Override
    public boolean usePullRefresh() {
        return true;
    }

    /** Works only after bindData: the list loads again from the start for the new words. */
    public void search(String query) {
        searchViewModel.query = query;
        reload();
    }
}
