/*
 * Hosts the lecture detail page, reached through three route patterns that fill kePrefix and
 * lectureId. onCreate builds the LectureDetailController with a LectureStore builder, then binds a
 * listener whose normal-buy and group-buy callbacks both go to showCustomerDialog. It also logs
 * page-open events and tracks a single view once detail data with a chosen lecture arrives.
 * showCustomerDialog fetches the customer-service options for the chosen lecture and either shows
 * the selection dialog or proceeds straight to group buy or BuyUtils.buy. get, onActivityResult
 * and onDestroy all go through the presenter, so they depend on onCreate having created it.
 */
package com.vallenix.android.ke.sale.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.ke.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.videoplayer.FbVideoPlayerView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AnalyticsTags;
import unnamed.AnswerFormatter;
import unnamed.RequestObserver;
import unnamed.CrashReporter;
import unnamed.CustomerApi;
import unnamed.CustomerDialog;
import unnamed.JsonUtils;
import unnamed.LectureDetailController;
import unnamed.LectureStore;
import unnamed.Tracker;
import unnamed.LectureStoreProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import io.reactivex.Observable;

@Route({"/{kePrefix}/lecture/detail/{lectureId}", "/web/coursedetail/{kePrefix}/{lectureId}", "/#/lecturedetail/{kePrefix}/{lectureId}"})
public class LectureDetailActivity extends BaseActivity implements LectureStoreProvider {

    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;

    // Filled from the request parameter under its own name or any of the alternate names.
    @RequestParam(alternate = {"fb_source", "vallenix_source", "from"})
    public String source;

    @RequestParam
    public int initialSelectTab = 0;

    @RequestParam
    public int courseProvinceId = 0;

    public LectureDetailController presenter;

    public Observable<BaseRsp<Customer>> fetchCustomers(int type, long lectureId) {
        // Requests the customers for a lecture id and type, with an empty list as the third
        // argument.
        return CustomerApi.getInstance().getCustomers(CustomerRequest.create(lectureId, type, Collections.emptyList()));
    }

    public String getSource() {
        return source;
    }

    // Serializes the first map as the JSON extra before clearing it and reusing it for the
    // timestamp, page and event fields. This keeps the extra and the top-level fields separate.
    // The set and course ids are always "-1". A null source becomes the text "null". onCreate
    // calls this with 30001 and onDestroy with 30002.
    public final void logEvent(int eventId) {
        Map<String, String> fields = new HashMap<>();
        fields.put("fb_source", source + "");
        fields.put("lecture_id", lectureId + "");
        fields.put("lecture_set_id", "-1");
        fields.put("course_id", "-1");
        fields.put("ke_prefix", kePrefix);
        String extra = JsonUtils.toJson(fields);

        fields.clear();
        fields.put("ts", System.currentTimeMillis() + "");
        fields.put("page_id", "lecture_detail");
        fields.put("event_id", String.valueOf(eventId));
        AnalyticsTags.init();
        AnalyticsTags.log("", fields, extra);
    }

    public final void showCustomerDialog(LectureSPUDetail spuDetail, BuyUtils buyUtils, boolean needSelectTime, boolean isGroupon) {
        // The dialog appears only when the response has data with a non-empty customer-service
        // list. Otherwise the flow skips the dialog: group buys start through LectureUtils, and
        // normal buys call buy with null options and price 0. Errors fall through to
        // RequestObserver's default handling.
        fetchCustomers(spuDetail.getChosenLecture().getType(), spuDetail.getChosenLecture().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseRsp<Customer>>() {
                    @Override
                    public void onNext(BaseRsp<Customer> res) {
                        super.onNext(res);
                        if (res.getData() != null && !AnswerFormatter.isEmpty(res.getData().getCustomerServices())) {
                            // buyUtils is handed to the dialog so the purchase can continue from
                            // the chosen option.
                            new CustomerDialog(getBaseActivity(), LectureDetailActivity.this.getDialogManager(), needSelectTime).show(spuDetail,
                                    spuDetail.getChosenLecture().getType(),
                                    spuDetail.getChosenLecture().getId(),
                                    kePrefix,
                                    buyUtils);
                        } else {
                            if (isGroupon) {
                                LectureUtils.startGroupon(LectureDetailActivity.this, spuDetail.getChosenLecture(), kePrefix);
                            } else {
                                buyUtils.buy(LectureDetailActivity.this, spuDetail.getChosenLecture(), null, 0);
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ke_lecture_detail_activity;
    }

    @Override
    public LectureStore get() {
        return presenter.getStore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The presenter gets the first chance at each result, and only results it does not handle
        // reach the superclass.
        if (!presenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        FbVideoPlayerView holder = FbVideoPlayerView.Companion.getInstance().getCurrentPlayer();
        // Back first leaves full-screen video when the current player is full screen, and only
        // otherwise closes the page.
        if (holder != null && holder.isFullScreen()) {
            holder.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be created before bind and before get() is used below, since get() reads the store
        // from the presenter.
        presenter = new LectureDetailController(
                this,
                kePrefix,
                source,
                courseProvinceId,
                0,
                new LectureStore.Builder(kePrefix, lectureId)
        );

        LectureDetailController.Listener listener = new LectureDetailController.Listener() {
            @Override
            public void onNormalBuy(LectureSPUDetail spuDetail, BuyUtils buyUtils, boolean needSelectTime) {
                LectureDetailActivity.this.showCustomerDialog(spuDetail, buyUtils, needSelectTime, false);
            }

            @Override
            public void onGrouponBuy(LectureSPUDetail spuDetail, BuyUtils buyUtils, boolean needSelectTime) {
                LectureDetailActivity.this.showCustomerDialog(spuDetail, buyUtils, needSelectTime, true);
            }
        };

        presenter.bind(listener, source, 1);

        Analytics.log(20012001L);
        logEvent(30001);
        CrashReporter.setCustomKey("course", kePrefix);
        CrashReporter.setCustomKey("lecture_id", lectureId);

        MutableLiveData<LectureSPUDetail> liveData = get().getDetailLiveData();
        // Emissions that are null or lack a chosen lecture are ignored. The first complete one
        // tracks the view and removes this observer, so the view is tracked once per creation.
        liveData.observe(this, new Observer<LectureSPUDetail>() {
            @Override
            public void onChanged(LectureSPUDetail spuDetail) {
                if (spuDetail != null && spuDetail.getChosenLecture() != null) {
                    LectureSPUDetail.LectureForSale lecture = spuDetail.getChosenLecture();
                    Tracker.trackView(kePrefix, lecture, getIntent(), "课程", source);
                    liveData.removeObserver(this);
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return "lecture.detail";
    }

    @Override
    public void onDestroy() {
        // The presenter is released and the close event logged before the superclass teardown.
        presenter.release();
        logEvent(30002);
        super.onDestroy();
    }
}
