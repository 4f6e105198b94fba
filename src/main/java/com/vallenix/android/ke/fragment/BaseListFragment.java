/*
 * Sets up a list screen with pull-to-refresh at the top and load-more at the bottom. The
 * refreshing and loadingMore flags record which of the two is running. afterViewCreated wires the
 * refresh container to startRefresh and the list to startLoadMore. Subclasses override hasLoadMore
 * and isPullRefreshEnabled to turn either feature off, and call stopLoading or the stop methods
 * when data arrives. Starting one kind of loading closes the other's indicator. The bound views
 * must be set before afterViewCreated runs.
 */
package com.vallenix.android.ke.fragment;

import in.srain.cube.views.ptr.PtrHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.ui.PullRefreshHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.OnLoadMoreListener;

@Deprecated
public class BaseListFragment extends BaseFragment {
    @BindView(R.id.list_view)
    public ListViewWithLoadMore listView;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout pullRefreshContainer;
    @BindView(R.id.pull_refresh_wrapper)
    public ViewGroup pullRefreshWrapper;
    /**
     * Set by startRefresh and cleared only by stopRefreshing; stopLoading reads it to decide which
     * indicator to close.
     */
    public boolean refreshing = false;
    /**
     * Set by startLoadMore and cleared only by stopLoadMore, which stopLoading calls only when no
     * refresh is flagged.
     */
    public boolean loadingMore = false;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_base_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Default setup views proxy:
     * 1. pull refresh
     * 2. load more
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();

        // pull refresh
        if (isPullRefreshEnabled()) {
            // The handler uses the default check only while isPullRefreshEnabled still returns
            // true, so a subclass can switch refresh off at run time.
            setupPullRefreshWithDefaultHeader(getActivity(), pullRefreshContainer, new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    startRefresh();
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    return isPullRefreshEnabled()
                            ? super.checkCanDoRefresh(frame, content, header)
                            : false;
                }
            });
            // This is re-evaluated on every scroll event and scroll state change. An empty list,
            // or one whose first child sits flush at the top, may refresh, and any other position
            // disables the container. An activity implementing PullRefreshGate gets the final say
            // when the list is at its top.
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                // Pull refresh is only allowed while the list is scrolled to its top
                public final void updatePullRefreshEnabled() {
                    if (listView.getCount() == 0 ||
                            (listView.getChildAt(0) != null
                                    && listView.getChildAt(0).getTop() == 0)) {
                        if (getActivity() instanceof PullRefreshGate) {
                            PullRefreshGate gate = (PullRefreshGate)getActivity();
                            pullRefreshContainer.setEnabled(gate.canPullRefresh());
                        } else {
                            pullRefreshContainer.setEnabled(true);
                        }
                    } else {
                        pullRefreshContainer.setEnabled(false);
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                     int totalItemCount) {
                    updatePullRefreshEnabled();
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    updatePullRefreshEnabled();
                }
            });
        } else {
            // With refresh turned off, the container stays disabled and no touch listener is left
            // on the list.
            pullRefreshContainer.setEnabled(false);
            listView.setOnTouchListener(null);
        }

        // load more
        if (hasLoadMore()) {
            listView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    startLoadMore();
                }
            });
        } else {
            // When load-more is off, the list is finished at once and onLoadMore is never wired to
            // startLoadMore.
            listView.finishLoadMore();
        }
    }

    public void stopAllLoading() {
        stopLoading(false);
    }

    /**
     * Closes whichever indicator is active, with refresh taking precedence. For example, with both
     * flags true only stopRefreshing runs and loadingMore stays true. A null listView means the
     * views are unbound, so the call returns early. On error the list is finished through
     * finishLoadMore; otherwise only its loading state is cleared.
     */
    public void stopLoading(boolean hasError) {
        if (listView == null) {
            return;
        }

        if (refreshing) {
            stopRefreshing();
        } else if (loadingMore) {
            stopLoadMore();
        }

        if (hasError) {
            listView.finishLoadMore();
        } else {
            listView.setLoading(false);
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
        listView.setLoading(false);
    }

    public void stopListLoading() {
        listView.setLoading(false);
    }

    /**
     * Starting load-more while a refresh is shown closes the refresh header but leaves refreshing
     * true, so a later stopLoading still treats the load as a refresh.
     */
    public void startLoadMore() {
        loadingMore = true;
        listView.setLoading(true);
        if (refreshing) {
            stopPullRefresh();
        }
    }

    public void stopRefreshing() {
        refreshing = false;
        pullRefreshContainer.refreshComplete();
    }

    public void stopPullRefresh() {
        pullRefreshContainer.refreshComplete();
    }

    /**
     * Mirrors startLoadMore: a running load-more has its list loading state cleared, but
     * loadingMore stays set.
     */
    public void startRefresh() {
        refreshing = true;
        if (loadingMore) {
            stopListLoading();
        }
    }

    /**
     * The header closes over 800 ms and a refresh shows for at least 300 ms. The header is
     * registered both as the header view and as a UI handler, so it receives pull progress.
     * Passing false to disableWhenHorizontalMove keeps horizontal moves from suppressing the pull.
     */
    public final void setupPullRefresh(Context context, PtrFrameLayout container,
                                       PullRefreshHeaderView header, PtrHandler handler) {
        container.setDurationToCloseHeader(800);
        container.setHeaderView(header);
        container.addPtrUIHandler(header);
        container.setLoadingMinTime(300);
        container.disableWhenHorizontalMove(false);
        container.setPtrHandler(handler);
    }

    public final void setupPullRefreshWithDefaultHeader(Context context, PtrFrameLayout container,
                                                        PtrHandler handler) {
        setupPullRefresh(context, container, new PullRefreshHeaderView(context), handler);
    }

    /**
     * This and isPullRefreshEnabled are hooks for subclasses; both default to true.
     */
    public boolean hasLoadMore() {
        return true;
    }

    public boolean isPullRefreshEnabled() {
        return true;
    }

    /**
     * Lets the host activity veto pull refresh even while the list is at its top.
     */
    public interface PullRefreshGate {
        boolean canPullRefresh();
    }
}
