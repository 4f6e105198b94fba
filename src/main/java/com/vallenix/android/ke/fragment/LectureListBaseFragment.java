/*
 * Adapts the list fragment to a lecture layout and routes every load through the abstract
 * updateContent. The first load runs once the activity is created and passes ignoreCache false. A
 * pull refresh passes true and load-more passes false. When the base class stops either indicator,
 * releaseLoading(true) also ends all loading through stopAllLoading.
 */
package com.vallenix.android.ke.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vallenix.android.ke.R;

@Deprecated
public abstract class LectureListBaseFragment extends BaseListFragment {
    @BindView(R.id.content_container)
    public ViewGroup contentContainer;
    @BindView(R.id.lecture_list_content)
    public FrameLayout listContainer;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lecture_list_fragment, container, false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        updateContent(false);
    }

    @Override
    public void stopListLoading() {
        super.stopListLoading();
        releaseLoading(true);
    }

    @Override
    public void stopPullRefresh() {
        super.stopPullRefresh();
        releaseLoading(true);
    }

    @Override
    public void startLoadMore() {
        super.startLoadMore();
        updateContent(false);
    }

    @Override
    public void startRefresh() {
        super.startRefresh();
        updateContent(true);
    }

    public abstract void updateContent(boolean ignoreCache);

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLoading();
    }

    public void releaseLoading() {
        releaseLoading(false);
    }

    /**
     * Only a UI call stops loading; the onDestroy path passes false and touches no views.
     */
    public void releaseLoading(boolean uiCall) {
        if (uiCall) {
            stopAllLoading();
        }
    }
}
