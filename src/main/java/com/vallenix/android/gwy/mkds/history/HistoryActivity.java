/*
 * Shows a user's mock exam history for one course: a label picker, a score chart per label and a
 * detail card for the focused report. loadHistory chains four requests on an io thread: assistant
 * entrance info, the global version, the user's jam status and the brief reports. It stores the
 * entrance info, global version and combined jam ids in fields that the detail card reads later.
 * On success the reports are grouped by label, and bindLabels, setHistoryData and showReport fill
 * the screen. Each focus change in the chart calls showReport again, which also starts a union
 * report lookup.
 */
package com.vallenix.android.gwy.mkds.history;

import com.blankj.utilcode.util.NumberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.mkds.data.BriefReport;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.CollectionUtils;
import com.vallenix.android.business.tiku.common.logic.CourseManager;
import unnamed.RouteRequest;
import unnamed.ServerConfigManager;
import unnamed.ApiPathKt;
import java.util.function.Consumer;
import unnamed.SchemeRouter;
import unnamed.Router;
import unnamed.ReportFetcher;
import unnamed.CacheControls;
import unnamed.UnionReportApi;
import unnamed.DensityUtils;
import unnamed.JamApi;
import io.reactivex.disposables.Disposable;
import unnamed.ViewHolder;
import unnamed.AssistantApi;
import io.reactivex.Observable;
/**
 * Registered for a route whose path carries the course segment that fills tiCourse.
 */
@Route("/{tiCourse}/mkds/history")
public class HistoryActivity extends BaseActivity {

    /**
     * Every API call and every route path built in this screen uses this course value.
     */
    @PathVariable
    public String tiCourse;

    @BindView(R.id.load_fail_container)
    public ViewGroup loadFailContainer;
    @BindView(R.id.history_item_container)
    public ViewGroup reportItemContainer;
    @BindView(R.id.history_label_bg)
    public View labelContainer;
    @BindView(R.id.history_label_text)
    public TextView currLabelView;
    @BindView(R.id.history_label_expand_icon)
    public ImageView labelExpandIconView;
    @BindView(R.id.history_graph)
    public SeriesLinearView historyView;

    /**
     * These are found inside the inflated report card rather than bound at creation. They stay
     * null until showReport inflates a published report, and bindAdvert does nothing before that.
     */
    public ImageView advertImageView;
    public View advertPanelView;

    public AssistantEntranceInfo assistantEntranceInfo;
    /**
     * Set by loadHistory before any report is shown; fetchUnionReports reads its jam and label
     * versions.
     */
    public GlobalVersion globalVersion;
    /**
     * Starts empty so the membership check in fetchUnionReports can run even when the status
     * response carries no list.
     */
    public List<Integer> combineJamIds = new ArrayList<>();
    /**
     * Holds the running union report lookup. showReport disposes it before replacing the card, and
     * the lookup sets it back to null when it ends.
     */
    public Disposable reportDisposable;
    private Disposable historyDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.mkds_history_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHistory();
    }

    public final void loadHistory() {
        // Progress is shown here and dismissed in both observer outcomes, so a retry from the
        // load-fail view shows it again.
        getDialogManager().showProgress(getBaseActivity(), "");

        AssistantApi.getInstance().getEntranceInfo("15", CourseManager.getInstance().getCoursePrefix(),
                        ServerConfigManager.getInstance().getCurrentConfig(), tiCourse)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(throwable -> {
                    // A failed entrance info request is replaced by an empty entrance response.
                    // Only the advert is lost, and the rest of the chain still runs.
                    BaseRsp<AssistantEntranceInfo> empty = new BaseRsp<>();
                    empty.setData(AssistantEntranceInfo.EMPTY_ENTRANCE_INFO);
                    return empty;
                })
                .concatMap(rsp -> {
                    // The field can still end up null when the response data is null; bindAdvert
                    // tolerates that.
                    if (rsp != null) {
                        assistantEntranceInfo = rsp.getData();
                    }

                    // The steps run one after another because later requests need earlier results:
                    // the global version feeds both the report fetch and the union lookup.
                    return ApiPathKt.getApi(tiCourse).getGlobalVersion();
                })
                .flatMap(globalVersion1 -> {
                    globalVersion = globalVersion1;
                    return ApiPathKt.getApi(tiCourse).getUserJamStatus();
                })
                .flatMap(rsp -> {
                    // A missing combined list becomes empty. The waiting report list goes to
                    // ReportFetcher together with the version just stored.
                    combineJamIds = rsp.combineJamIds == null ? new ArrayList<>() :
                            rsp.combineJamIds;
                    return new ReportFetcher().fetch(tiCourse, globalVersion, rsp.waitingReportList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> historyDisposable = d)
                .subscribe(new ApiObserver<List<BriefReport>>() {
                    @Override
                    public void onFailed(ApiException exception) {
                        super.onFailed(exception);
                        getDialogManager().dismissProgress();
                        // On failure the load-fail view is swapped in, and tapping it runs
                        // loadHistory again.
                        showLoadFailViewFor(HistoryActivity.this);
                    }

                    @Override
                    public void onSuccess(List<BriefReport> briefReports) {
                        getDialogManager().dismissProgress();
                        // An empty or null result shows the empty layout and leaves the label and
                        // chart views unbound.
                        if (CollectionUtils.isEmpty(briefReports)) {
                            showEmptyViewFor(HistoryActivity.this);
                            return;
                        }

                        List<IdName> labels = new ArrayList<>();
                        Map<Long, List<BriefReport>> briefReportMap = new HashMap<>();
                        BriefReport latestReport = null;
                        // One pass groups reports by label id and finds the latest report.
                        // Example: A(label 1, end 5), B(label 2, end 9) and C(label 1, end 7) give
                        // labels [1, 2], the map {1:[A,C], 2:[B]} and latest B. When end times
                        // tie, the earlier report is kept.
                        for (BriefReport report : briefReports) {
                            // Reports without a label are left out of the grouping, the
                            // latest-report choice and the chart.
                            if (report.getJamLabel() == null) {
                                continue;
                            }

                            if (latestReport == null || report.getEndTime() > latestReport.getEndTime()) {
                                latestReport = report;
                            }

                            Long labelId = report.getJamLabel().getId();
                            List<BriefReport> reports = briefReportMap.get(labelId);
                            if (reports == null) {
                                reports = new ArrayList<>();
                                briefReportMap.put(labelId, reports);
                                // A label is recorded only when its id is first seen, so labels
                                // keeps first-appearance order with no duplicates.
                                labels.add(report.getJamLabel());
                            }

                            reports.add(report);
                        }

                        // Reversing lists the labels in the opposite of arrival order, so [1, 2]
                        // above appears as [2, 1] in the popup.
                        Collections.reverse(labels);


                        IdName latestLabel = null;
                        // The label of the report that ended last is the one selected first.
                        if (latestReport != null) {
                            latestLabel = latestReport.getJamLabel();
                        }
                        showLabelsAndReportsFor(HistoryActivity.this, labels, briefReportMap, latestLabel);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposing both subscriptions stops callbacks that would otherwise touch views after the
        // activity is gone.
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        if (reportDisposable != null) {
            reportDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The static helpers ending in For only forward to the instance method on the given activity;
     * the observer and chart callbacks call through them.
     */
    public static void showEmptyViewFor(HistoryActivity activity) {
        activity.showEmptyView();
    }

    public static void showLabelsAndReportsFor(HistoryActivity activity, List<IdName> labels,
                                         Map<Long, List<BriefReport>> labelReports, IdName label) {
        activity.showLabelsAndReports(labels, labelReports, label);
    }

    public final void showEmptyView() {
        // The container is emptied first because both the empty and the load-fail layouts inflate
        // into it, so repeated loads would otherwise stack layouts.
        loadFailContainer.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.mkds_history_empty, loadFailContainer);
        loadFailContainer.setVisibility(View.VISIBLE);
    }

    public static void showLoadFailViewFor(HistoryActivity activity) {
        activity.showLoadFailView();
    }

    public final void showLoadFailView() {
        loadFailContainer.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.load_fail_content, loadFailContainer);
        loadFailContainer.setVisibility(View.VISIBLE);
        ((TextView) loadFailContainer.findViewById(R.id.fail_view)).setText(R.string.mkds_load_fail);
        // Tapping anywhere in the failure container restarts the whole load chain.
        loadFailContainer.setOnClickListener(v -> loadHistory());
    }

    public final void showLabelsAndReports(List<IdName> labels, Map<Long, List<BriefReport>>
            labelReports, IdName selectedLabel) {
        // Hides whatever empty or failure layout an earlier load left visible.
        loadFailContainer.setVisibility(View.GONE);
        bindLabels(labels, labelReports, selectedLabel);
    }

    public static String formatScore(double score) {
        // The score is narrowed to float, formatted with one fraction digit and suffixed with 分;
        // the chart points use this format.
        return String.format("%s分", NumberUtils.format((float) score, 1));
    }

    public static String formatDate(long timeMills) {
        // Formats month and day without zero padding in the default time zone, such as 3/7. A new
        // formatter is made on each call.
        return new SimpleDateFormat("M/d").format(new Date(timeMills));
    }

    /**
     * Builds a focusable popup sized to its content, with one 38 dp tall row per label in list
     * order. Tapping a row passes its label to the callback, when one is given, and then dismisses
     * the popup.
     */
    public static PopupWindow createLabelPopup(Context context, List<IdName> labels, Consumer<IdName> callback) {
        LinearLayout poppedView = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.mkds_history_label_pop_bg, null, false);
        PopupWindow windows = new PopupWindow(poppedView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        for (IdName label : labels) {
            TextView labelView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.mkds_history_label_pop_item, null, false);
            labelView.setText(label.getName());
            labelView.setOnClickListener((View view) -> {
                if (callback != null) {
                    callback.accept(label);
                }
                windows.dismiss();
            });

            poppedView.addView(labelView, LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(38));
        }

        return windows;
    }

    public final void bindLabels(List<IdName> labels, Map<Long, List<BriefReport>> reports,
                            IdName selectedLabel) {
        // A new popup is built on each tap. The arrow points up while the popup is open, and the
        // dismiss listener turns it back down whether or not a label was picked.
        labelContainer.setOnClickListener(v -> {
            labelExpandIconView.setImageResource(R.drawable.mkds_history_arrow_up);
            PopupWindow windows = createLabelPopup(getBaseActivity(), labels, (label) -> {
                currLabelView.setText(label.getName());
                // Picking a label replaces the chart and the detail card with that label's
                // reports.
                setHistoryData(reports.get(label.getId()));
            });
            windows.showAsDropDown(labelContainer, DensityUtils.dp2px(8), 0);
            windows.setOnDismissListener(() -> labelExpandIconView.setImageResource(R.drawable.mkds_history_arrow_down));
        });

        // The first label is applied directly, without opening the popup.
        currLabelView.setText(selectedLabel.getName());
        setHistoryData(reports.get(selectedLabel.getId()));
    }

    public final void setHistoryData(List<BriefReport> reports) {
        // A fresh listener is installed on each call, so its initialScrollDone flag resets when
        // the label changes. The chart then scrolls to its focus only once, after the first
        // layout.
        historyView.setSelectListener(new SeriesLinearView.SelectListener() {
            boolean initialScrollDone = false;
            @Override
            public void onFocusChanged(int focusIndex) {
                // Chart indices match list positions because the points below are added in the
                // same order as the reports.
                showReportFor(HistoryActivity.this, reports.get(focusIndex));
            }

            @Override
            public void onScroll(boolean isScrolledRight) {

            }

            @Override
            public void onLayoutDone() {
                if (!initialScrollDone) {
                    initialScrollDone = true;
                    historyView.scrollToFocus();
                }
            }
        });

        List<SeriesLinearView.Point> scores = new ArrayList<>();
        List<SeriesLinearView.Point> scholarships = new ArrayList<>();
        int fullMark = 0;
        for (BriefReport report : reports) {
            // A score of -1 marks a report that is not out yet
            if (report.getScore() == -1) {
                // Both series get an empty point labelled 本期 with a ? value. This keeps one point
                // per report so indices stay aligned, and pending reports do not count toward the
                // full mark.
                scores.add(new SeriesLinearView.Point(SeriesLinearView.Point.EMPTY_VALUE, "本期", "?"));
                scholarships.add(new SeriesLinearView.Point(SeriesLinearView.Point.EMPTY_VALUE, "本期", "?"));
                continue;
            }

            String topText = formatDate(report.getStartTime());
            scores.add(new SeriesLinearView.Point((float) report.getScore(), topText,
                    formatScore(report.getScore())));
            // The second series plots each report's average score alongside the user's own score.
            scholarships.add(new SeriesLinearView.Point((float) report.getAvgScore(), topText,
                    formatScore(report.getAvgScore())));

            if (fullMark < report.getFullMark()) {
                fullMark = report.getFullMark();
            }
        }

        // fullMark is the largest full mark among published reports. It falls back to 100 when
        // none is positive, for example when every report is still pending.
        fullMark = fullMark > 0 ? fullMark : 100;
        // The axis gets at most seven values counting 0, since computeAxisScale allows six lines
        // above zero.
        int[] scale = computeAxisScale(fullMark, 6);
        historyView.setData(scale, scores, scholarships);
        // The detail card shows the report at the chart's focus index right away; later focus
        // changes arrive through the listener.
        showReport(reports.get(historyView.getFocusIndex()));
    }

    public static int[] computeAxisScale(int fullMark, int axisMarkCount) {
        // Smallest step of 10..90 giving at most axisMarkCount marks; a single 0 mark if none does
        int every = 0;
        int fullAxisLine = 0;
        // Example: a fullMark of 100 gives 10 lines at step 10, then 5 at step 20, so the result
        // is [0, 20, 40, 60, 80, 100]. A fullMark of 150 settles on step 30, and 700 finds no step
        // at all.
        for (int step = 10; step < 100; step += 10) {
            fullAxisLine = fullMark / step;
            if (fullAxisLine <= axisMarkCount) {
                every = step;
                break;
            }
        }

        // When no step fits, fullAxisLine still holds fullMark / 90, so it is reset to keep the
        // result at the single value 0.
        if (every <= 0) {
            fullAxisLine = 0;
        }
        int[] result = new int[fullAxisLine + 1];
        for (int i = 0; i <= fullAxisLine; ++i) {
            result[i] = i * every;
        }
        return result;
    }

    public static void showReportFor(HistoryActivity activity, BriefReport report) {
        activity.showReport(report);
    }

    public final void showReport(BriefReport report) {
        // Any union lookup still running for the previous card is disposed so it cannot update
        // views that are about to be removed.
        if (reportDisposable != null) {
            reportDisposable.dispose();
        }
        reportItemContainer.removeAllViews();
        // A score of -1 shows the waiting layout and starts no union lookup.
        if (report.getScore() == -1) {
            LayoutInflater.from(getBaseActivity())
                    .inflate(R.layout.mkds_history_waiting_report, reportItemContainer, true);
        } else {
            LayoutInflater.from(getBaseActivity())
                    .inflate(R.layout.mkds_history_report_item, reportItemContainer, true);

            final ViewHolder holder = new ViewHolder(reportItemContainer);
            holder.setText(R.id.mkds_title, report.getSubject());
            holder.setText(R.id.mkds_user_count, String.format("%s人参加",
                    report.getTotalUser()));
            holder.setText(R.id.mkds_mine_score, String.format("%s分",
                    NumberUtils.format((float) report.getScore(), 1)));
            holder.setText(R.id.mkds_beat_percent, String.format("%s%%",
                    NumberUtils.format(report.getScoreRank() * 100, 1)));
            holder.setOnClick(R.id.view_report, v -> {
                // The report page is routed by course and report id.
                Router.getInstance().open(getBaseActivity(), String.format("/%s/mkds/%s/report", tiCourse,
                        report.getId()));
            });

            advertImageView = (ImageView) holder.findView(R.id.advert);
            advertPanelView = holder.findView(R.id.advertPanel);
            // The advert is bound again for every card because its views are inflated fresh each
            // time.
            bindAdvert(assistantEntranceInfo);

            // 联合
            reportDisposable = fetchUnionReports(tiCourse, globalVersion, report, combineJamIds).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(exerciseReports -> {
                        // Only the first report in the result is used, and the union button shows
                        // only when the lookup found one.
                        ExerciseReport unionReport = CollectionUtils.isEmpty(exerciseReports) ? null :
                                exerciseReports.get(0);
                        // Clearing the field on completion means later dispose calls skip a
                        // finished subscription.
                        reportDisposable = null;
                        if (unionReport != null) {
                            long unionJamId = unionReport.getId();
                            holder.setVisibility(R.id.view_union_report, View.VISIBLE);
                            holder.setOnClick(R.id.view_union_report, v -> {
                                RouteRequest.Builder builder = new RouteRequest.Builder();
                                builder.uri(String.format("/%s/mkds/union/%s/report", tiCourse, unionJamId));
                                // The union report page receives this report's own score as the
                                // xingceScore parameter.
                                builder.addParam("xingceScore", report.getScore());
                                Router.getInstance().route(getBaseActivity(), builder.build());
                            });
                        } else {
                            holder.setVisibility(R.id.view_union_report, View.GONE);
                        }
                    }, throwable -> {
                        // A failed lookup is only logged and leaves the union button as it was
                        // inflated.
                        throwable.printStackTrace();
                        reportDisposable = null;
                    });
        }
    }

    public final void bindAdvert(final AssistantEntranceInfo assistantEntranceInfo) {
        // Returns early before any report card exists or when no entrance info was stored.
        if (assistantEntranceInfo == null || advertImageView == null || advertPanelView == null) {
            return;
        }
        // The panel follows the info's show flag, while the image is loaded and made clickable in
        // either case.
        advertPanelView.setVisibility(assistantEntranceInfo.isShow() ? View.VISIBLE : View.GONE);
        Glide.with(this).load(assistantEntranceInfo.getPicUrl()).into(advertImageView);
        // A tap opens the entrance link through the scheme router.
        advertImageView.setOnClickListener(v -> SchemeRouter.getInstance().open(v.getContext(), assistantEntranceInfo.getLink()));
    }

    public static Observable<List<ExerciseReport>> fetchUnionReports(String tiCourse, GlobalVersion globalVersion,
                                                              BriefReport miniReport,
                                                              List<Integer> combineJamIds) {
        // The jam for the report is fetched first to learn its union jam id; the emitted list
        // holds at most one report.
        return JamApi.getInstance().getJam(tiCourse, miniReport.getId(), globalVersion.jamVersion)
                .flatMap(jamRsp -> {
                    final Jam jam = jamRsp.getData();
                    final List<ExerciseReport> allReports = new ArrayList<>();
                    // A union id of 0 means there is no union jam, so an empty list is emitted and
                    // no union request is made.
                    if (jam.getUnionJamId() == 0) {
                        return Observable.just(allReports);
                    }
                    final int unionJamId = jam.getUnionJamId();
                    boolean notCombined = true;
                    // A union jam listed in combineJamIds also yields an empty list, so the union
                    // button shows only for union jams not in that list.
                    for (int i = 0; i < combineJamIds.size(); ++i) {
                        if (combineJamIds.get(i) == unionJamId) {
                            notCombined = false;
                            break;
                        }
                    }
                    if (!notCombined) {
                        return Observable.just(allReports);
                    }

                    // The union report request carries the label version and a one-day max-age
                    // cache control.
                    Observable<TiRsp<MkdsReport>> unionObs =
                            UnionReportApi.getInstance()
                                    .getReport(tiCourse, jam.getUnionJamId(), null,
                                            UnionReportApi.labelVersionParam(globalVersion.labelVersion),
                                            CacheControls.maxAge(TimeUnit.DAYS.toSeconds(1)));

                    // An error from the union report request becomes the empty list, while an
                    // error from the jam request still reaches the subscriber's error handler.
                    return unionObs.flatMap(rsp -> {
                        MkdsReport report = rsp.getData();
                        // The report is tagged with the union jam id before it is added to the
                        // list.
                        report.setExerciseId(unionJamId);
                        allReports.add(report);

                        return Observable.just(allReports);
                    }).onErrorReturnItem(allReports);
                });
    }
}
