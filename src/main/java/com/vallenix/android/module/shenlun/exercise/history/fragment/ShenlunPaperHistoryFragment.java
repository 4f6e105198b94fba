/*
 * Shows the paper history list and serves as the base for the mini jam list. After the view is
 * created, initView builds the adapter through an overridable hook, wires item taps and calls
 * requestPage. requestPage fetches pages off the main thread and handles the results on it. cursor
 * carries the server's paging position across requests, while loadedCount counts reports for the
 * current loading round and is reset by finishLoading. Subclasses change rows, routes, empty text
 * and the request value through the overridable methods.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.exercise.history.api.ShenlunBriefReportsApi;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.Analytics;
import unnamed.ApiClient;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ReportTypes;
import unnamed.RouteRequest;
import unnamed.Router;

public class ShenlunPaperHistoryFragment extends FbFragment {

    @BindView(R.id.list_wrapper)
    public ViewGroup listWrapper;
    @BindView(R.id.list_view)
    public ListViewWithLoadMore listView;
    @BindView(R.id.empty_container)
    public ViewGroup emptyContainer;
    @BindView(R.id.empty_view)
    public TextView emptyView;

    /**
     * Set by createAdapter; the mini jam subclass puts its own adapter here. All loading code
     * reads the adapter through this field.
     */
    public ReportListAdapter listAdapter;
    /**
     * Counts reports received since the last finishLoading. It is compared against 15 to decide
     * whether to fetch another page at once.
     */
    public int loadedCount = 0;
    /**
     * Paging position from the last successful response, sent with the next request. It starts at
     * 0 for the first page.
     */
    public int cursor = 0;

    public int getLayoutId() {
        return R.layout.shenlun_exercise_history_paper_fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and bound to this fragment, so the list, wrapper and empty
        // views are set before onViewCreated calls initView.
        View root = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        return root;
    }

    public void createAdapter() {
        listAdapter = new ReportListAdapter(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void initView() {

        // The adapter must exist before setAdapter and before the first response, since addReports
        // and finishLoading both read it.
        createAdapter();
        listView.setAdapter(listAdapter);
        listView.hideLoadMore();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ShenlunBriefReport report = listAdapter.getItem(position);
            // Submitted reports open their report and are tracked. Unfinished ones restart the
            // exercise, which may mark them submitted on return.
            if (report.isSubmitted()) {
                openReport(report);
                trackReportType(report);
            } else {
                startExercise(report);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        // Starts the first loading round with cursor 0.
        requestPage();
    }

    public final void requestPage() {
        listView.setLoadMoreVisible(true);

        // Sends status 2, the current cursor and a count of 15, with getPageSize's value as the
        // categoryId. The base returns 1 here and the mini jam subclass returns 25.
        ApiClient.get().fetchBriefReports(2, cursor, 15, getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<TiRsp<ShenlunBriefReportsApi.ApiResult>>(this) {
                    @Override
                    public void onFailed(ApiException e) {
                        // A failed request ends the round. If the list has no items yet, this
                        // shows the empty state.
                        finishLoading();
                    }

                    @Override
                    public void onSuccess(TiRsp<ShenlunBriefReportsApi.ApiResult> data) {
                        listView.setLoading(false);

                        // A null data body or a null list skips all counting and paging, and only
                        // installs the load-more listener below.
                        if (data.getData() != null) {
                            ShenlunBriefReportsApi.ApiResult result = data.getData();
                            List<ShenlunBriefReport> reports = result.getDatas();
                            if (null != reports) {
                                // loadedCount grows across chained requests within one round.
                                // Pages of 6 and then 10 reports give 6, which is under 15 and
                                // triggers another request, and then 16, which ends the round.
                                loadedCount += reports.size();
                                addReports(reports);

                                // Stored before the check, so the next request continues from the
                                // position this response returned.
                                cursor = result.getCursor();
                                // A negative cursor means there is nothing more to load.
                                if (cursor < 0) {
                                    finishLoading();
                                    listView.hideLoadMore();
                                    return;
                                } else {
                                    // Keep requesting until at least 15 reports have arrived.
                                    if (loadedCount >= 15) {
                                        finishLoading();
                                    } else {
                                        requestPage();
                                    }
                                }
                            }
                        }

                        // Each successful non-final response installs this listener, so scrolling
                        // to the end starts a new round from the saved cursor.
                        listView.setOnLoadMoreListener(() -> requestPage());
                    }
                });
    }

    /**
     * Ends a loading round. Resetting loadedCount lets the next round count toward 15 from zero.
     */
    public final void finishLoading() {
        loadedCount = 0;
        // A list that has items is just redrawn. A list with no items, whether null or empty, is
        // cleared and replaced by the empty state.
        if (listAdapter.getItems() != null && listAdapter.getItems().size() != 0) {
            listAdapter.notifyDataSetChanged();
        } else {
            listAdapter.clearItems();
            listAdapter.refreshViews();
            showEmptyState();
        }
    }

    public final void addReports(List<ShenlunBriefReport> good) {
        // The first batch becomes the adapter's list. Later batches are added to its end, so
        // earlier rows keep their positions.
        if (listAdapter.getItems() == null) {
            listAdapter.setItems(good);
        } else {
            listAdapter.appendItems(good);
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Swaps the list area for the empty container, using the text from the overridable
     * getEmptyText.
     */
    public void showEmptyState() {
        listWrapper.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        emptyView.setText(getEmptyText());
    }

    public String getEmptyText() {
        return getString(R.string.exercise_history_empty_paper);
    }

    public final void trackReportType(ShenlunBriefReport report) {
        // The category label comes from the first ReportTypes check that matches, in the order
        // mini jam, paper, single question, segment, and falls back to "unknown". A second fixed
        // key and value are sent with it.
        Analytics.track(10020515L, "类型", ReportTypes.isMiniJam(report.getReportType()) ? "小模考" : ReportTypes.isPaper(report.getReportType()) ? "套题"
                : ReportTypes.isSingleQuestion(report.getReportType()) ? "单题" : ReportTypes.isSegment(report.getReportType()) ? "片段" : "unknown", "路径", "练习历史");
    }

    public void startExercise(ShenlunBriefReport briefReport) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        // The exercise id becomes the last path segment, so id 42 routes to
        // "/shenlun/exercise/42".
        builder.path("/shenlun/exercise/" + briefReport.getExerciseId());
        RouteRequest request = builder.build();
        getResultLauncher().launch(getActivity(), request, (ActivityResult result) -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Only a success result marks the report submitted. Any other result leaves the
                // row unfinished.
                briefReport.setStatus(1);
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    public void openReport(ShenlunBriefReport briefReport) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/shenlun/report");
        // The report screen receives the exercise id as a parameter rather than in the path.
        builder.addParam("exerciseId", briefReport.getExerciseId());
        Router.getInstance().route(getActivity(), builder.build());
    }

    /**
     * Static adapter for paper rows. The mini jam adapter extends it and overrides its three row
     * hooks.
     */
    public static class ReportListAdapter extends BaseListAdapter<ShenlunBriefReport> {

        public ReportListAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(int position, View view) {
            ((ShenlunPaperHistoryItemView) view).bindReport(getItem(position));
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.shenlun_exercise_history_paper_item_view;
        }

        @Override
        public View createItemView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // Returns a fresh row view on every call and does not reuse convertView.
            return new ShenlunPaperHistoryItemView(context);
        }
    }

    /**
     * Overridable value sent as the categoryId query parameter of every request.
     */
    public int getPageSize() {
        return 1;
    }
}
