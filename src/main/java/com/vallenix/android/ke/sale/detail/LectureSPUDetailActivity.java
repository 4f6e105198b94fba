/*
 * Routed screen for a lecture SPU: the router fills kePrefix and lectureSPUId from the path, and
 * source, province and initial tab from query parameters. onCreate passes them to
 * LectureDetailPresenter, whose view model holds the detail LiveData. Two observers on that
 * LiveData report event 30002 for the previously chosen lecture and 30001 for the new one, and
 * send view statistics. Buy requests from the presenter open a BuyDialogHelper whose result can
 * replace the detail in the view model, which in turn notifies those observers. onDestroy destroys
 * the presenter and reports 30002 for the last lecture.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.videoplayer.FbVideoPlayerView;

import java.util.HashMap;
import java.util.Map;

import unnamed.LectureDetailViewModel;
import unnamed.AnalyticsTags;
import unnamed.JsonUtils;
import unnamed.LectureStatistics;
import unnamed.CrashReporter;
import unnamed.Analytics;
import androidx.lifecycle.Observer;
import unnamed.BuyDialogHelper;
import unnamed.LectureDetailPresenter;
import unnamed.LectureStoreProvider;

@Route({
        "/{kePrefix}/lecturespus/detail/{lectureSPUId}",
        "/web/coursespu/{kePrefix}/{lectureSPUId}",
        "/#/coursespu/{kePrefix}/{lectureSPUId}"
})
public class LectureSPUDetailActivity extends BaseActivity implements LectureStoreProvider {

    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureSPUId;

    // Filled from any of the listed alternate query keys.
    @RequestParam(alternate = {"fb_source", "vallenix_source", "from"})
    public String source;

    // Stays 0 when the parameter is absent; handed to the presenter.
    @RequestParam
    public int courseProvinceId = 0;

    @RequestParam
    public int initialSelectTab = 0;

    private LectureDetailPresenter presenter;
    // Starts at 0, so the first 30002 report is dropped by reportEvent's id check.
    private long lastLectureId;

    @Override
    public int getLayoutId() {
        return R.layout.ke_lecture_detail_activity;
    }

    @NonNull
    public final LectureDetailViewModel getViewModel() {
        return get();
    }

    public String getSource() {
        return source;
    }

    // Ignores ids of 0 or less. The lecture data goes into a JSON string, with the set and course
    // ids fixed at -1 and a null source written as "null" by the concatenation, and the map is
    // then reused for the timestamp, page id and event id.
    private void reportEvent(int eventId, long lectureId) {
        if (lectureId <= 0) {
            return;
        }
        Map<String, String> extraDataMap = new HashMap<>();
        extraDataMap.put("fb_source", source + "");
        extraDataMap.put("lecture_id", lectureId + "");
        extraDataMap.put("lecture_set_id", "-1");
        extraDataMap.put("course_id", "-1");
        extraDataMap.put("ke_prefix", kePrefix);
        String extra = JsonUtils.toJson(extraDataMap);
        // Safe to clear because extra already holds the serialized copy of the first entries.
        extraDataMap.clear();
        extraDataMap.put("ts", System.currentTimeMillis() + "");
        extraDataMap.put("page_id", "lecture_detail");
        extraDataMap.put("event_id", String.valueOf(eventId));
        AnalyticsTags.getInstance();
        AnalyticsTags.sendEvent("", extraDataMap, extra);
    }

    private void showBuyDialog(LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroupon) {
        (new BuyDialogHelper(this, result -> null, updatedDetail -> {
            // Only an updated detail that has a chosen lecture can replace the current one in the
            // view model.
            if (updatedDetail != null && updatedDetail.isHasChosenLecture()) {
                LectureDetailViewModel vm = getViewModel();
                // Skip the update when the same lecture is already chosen
                if (vm.getDetail().getValue() != null
                        && vm.getDetail().getValue().getChosenLecture() != null
                        && updatedDetail.getChosenLecture() != null
                        && vm.getDetail().getValue().getChosenLecture().getId() == updatedDetail.getChosenLecture().getId()) {
                    return null;
                }
                // Setting the detail notifies both observers registered in onCreate, which report
                // events for the switch.
                vm.setDetail(updatedDetail);
            }
            return null;
        }, isGroupon)).show(detail, kePrefix, buyUtils);
        // Event 20012011 is logged only for a normal buy, not a groupon buy.
        if (!isGroupon) {
            Analytics.logEvent(20012011L);
        }
    }

    @Override
    public LectureDetailViewModel get() {
        return presenter.getViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The presenter gets the result first; the base class handles it only when the presenter
        // returns false.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video if a player is in full screen, and only otherwise
        // closes the screen.
        FbVideoPlayerView videoPlayerView = FbVideoPlayerView.Companion.getInstance().getCurrentPlayer();
        if (videoPlayerView != null && videoPlayerView.isFullScreen()) {
            videoPlayerView.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LectureDetailPresenter(this, kePrefix, source, courseProvinceId, initialSelectTab,
                new LectureDetailViewModel.Factory(kePrefix, lectureSPUId));
        // Both callbacks forward to showBuyDialog with the isGroupon value they receive.
        presenter.init(new LectureDetailPresenter.BuyCallback() {
            @Override
            public void onBuy(LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroupon) {
                showBuyDialog(detail, buyUtils, isGroupon);
            }

            @Override
            public void onGrouponBuy(LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroupon) {
                showBuyDialog(detail, buyUtils, isGroupon);
            }
        }, source, 2);
        Analytics.logEvent(20012006L);
        LiveData<LectureSPUDetail> liveData = getViewModel().getDetail();
        // Example: choosing lecture 5 then lecture 8 reports 30001 for 5 (the 30002 for id 0 is
        // skipped), then 30002 for 5 and 30001 for 8; onDestroy later reports 30002 for 8.
        liveData.observe(this, (Observer<LectureSPUDetail>) detail -> {
            if (detail == null || detail.getChosenLecture() == null) {
                return;
            }
            reportEvent(30002, lastLectureId);
            lastLectureId = detail.getChosenLecture().getId();
            reportEvent(30001, detail.getChosenLecture().getId());
        });
        liveData.observe(this, (Observer<LectureSPUDetail>) detail -> {
            if (detail == null) {
                return;
            }
            // A detail with a chosen lecture is tracked as a lecture view; any other detail is
            // tracked as an SPU view.
            if (detail.isHasChosenLecture() && detail.getChosenLecture() != null) {
                LectureStatistics.trackLectureView(kePrefix,
                        detail.getChosenLecture(),
                        getIntent(),
                        "规格化课程",
                        source);
            } else {
                LectureStatistics.trackSpuView(kePrefix, detail, getIntent(), source);
            }
        });

        CrashReporter.setCustomKey("course", kePrefix);
        // Both crash keys record the SPU id from the route.
        CrashReporter.setCustomKey("lecture_id", lectureSPUId);
        CrashReporter.setCustomKey("spu_id", lectureSPUId);
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        reportEvent(30002, lastLectureId);
        super.onDestroy();
    }

    @Override
    public String getPageId() {
        // 这个标记了统计使用的 pageId
        return "lecture.detail";
    }
}
