/*
 * A ListView that drives paged loading from its own scroll listener: a scroll that brings the last
 * row into view calls requestLoadMore, which asks the listener only while loading and finished are
 * both false. The caller closes each round with setLoading(false) once rows are added, or with
 * finishLoadMore when none remain. Setting a listener clears finished again. The footer frame that
 * holds the spinner is added once and stays in the list, and its visibility is set apart from the
 * spinner's.
 */
package com.vallenix.android.common.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import unnamed.OnLoadMoreListener;

/**
 * A list that asks its listener for more when scrolled to its last row, showing a loading row at
 * its foot while a load runs. finishLoadMore ends it: no more is asked for and the row hides.
 */
public class ListViewWithLoadMore extends ListView {
    public final FrameLayout footer;
    public final ProgressBar progressBar;
    public OnLoadMoreListener onLoadMoreListener;
    public boolean loading;
    public boolean finished;

    public ListViewWithLoadMore(Context context) {
        this(context, null);
    }

    public ListViewWithLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        // 32dp turned into pixels: at density 2.0 this is 64 px for both width and height.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        footer.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        // Added with isSelectable false, so a tap on the footer row is not a click on a list item.
        addFooterView(footer, null, false);
        progressBar.setVisibility(GONE);
        // Set on super, so a later call to setOnScrollListener on this list replaces this listener
        // and stops the loading trigger.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount counts footers too, so a list holding only the footer never asks.
                // With 10 rows plus the footer, total is 11, and first 5 with 6 visible gives 11
                // >= 11, which asks.
                if (totalItemCount > getFooterViewsCount() && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    requestLoadMore();
                }
            }
        });
    }

    public final void requestLoadMore() {
        // The loading flag keeps the repeated onScroll calls near the bottom from starting a
        // second load before the first one ends.
        if (onLoadMoreListener != null && !loading && !finished) {
            setLoading(true);
            onLoadMoreListener.onLoadMore();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        // loading is left as it is, so a load still running keeps a new listener from being asked.
        this.finished = false;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    public void finishLoadMore() {
        finished = true;
        setLoading(false);
    }

    public void hideLoadMore() {
        setLoadMoreVisible(false);
    }

    public void setLoadMoreVisible(boolean visible) {
        // Only the footer frame changes; the loading and finished flags stay as they are.
        footer.setVisibility(visible ? VISIBLE : GONE);
    }
}
