package com.vallenix.android.business.advert.report;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.advert.RecLecture;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.advert.lecture.RecExerciseReportBanner;

import io.reactivex.schedulers.Schedulers;
import unnamed.AdvertViewModel;

/**
 * The advert of an exercise report: the lecture that the recommendation service picks for the
 * report (its first), shown in the report as a lecture banner.
 */
public class ReportAdvertLogic {

    /** Loads the report's advert and adds its banner to the container once it arrives. */
    public static void show(FragmentActivity activity, ViewGroup container, RecLectureUtils.Type type, String prefix, long objectId) {
        AdvertViewModel viewModel = new ViewModelProvider(activity).get(AdvertViewModel.class);
        viewModel.liveData.observe(activity, advertInfo -> {
            if (advertInfo.advertType == ReportAdvertLogic$AdvertType.LECTURE) {
                RecExerciseReportBanner banner = new RecExerciseReportBanner(activity);
                banner.bind((RecLecture) advertInfo.advertData);
                container.addView(banner);
            }
        });
        // A screen made again keeps the advert it had.
        if (viewModel.liveData.getValue() == null) {
            load(viewModel, type, prefix, objectId);
        }
    }

    public static void load(AdvertViewModel viewModel, RecLectureUtils.Type type, String prefix, long objectId) {
        ReportAdvertLogic$ReportAdvertViewModel$1 observer = new ReportAdvertLogic$ReportAdvertViewModel$1();
        observer.viewModel = viewModel;
        RecLectureUtils.fetchRecLecture(type, prefix, objectId)
                .filter(wrapper -> wrapper.lectures != null && !wrapper.lectures.isEmpty())
                .map(wrapper -> new ReportAdvertLogic$AdvertInfo(ReportAdvertLogic$AdvertType.LECTURE, wrapper.lectures.get(0)))
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
