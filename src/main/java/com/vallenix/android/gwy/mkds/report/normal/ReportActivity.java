package com.vallenix.android.gwy.mkds.report.normal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.gwy.question.exercise.report.ReportFrameView;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.MkdsExerciseLoader;
import unnamed.UniSolutionsLoader;

/**
 * The report of one mock exam, shown as an exercise's report: the exam's sheet, its right answers
 * and its answer card, whose cells and buttons open the exam's solutions.
 */
@Route({"/{tiCourse}/mkds/{mkdsId}/report", "/{tiCourse}/report/mkds"})
public class ReportActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long mkdsId;

    public Disposable loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFrameView frame = new ReportFrameView(this);
        setContentView(frame);
        ViewModelStore store = getViewModelStore();
        loading = Observable.fromCallable(() -> {
            // The solutions' loader finds the exam's province, which the sheet is asked for.
            UniSolutionsLoader solutions = new UniSolutionsLoader(tiCourse, mkdsId, -1, false);
            List<Solution> list = solutions.get(store).getSolutions();
            MkdsExerciseLoader loader = new MkdsExerciseLoader(tiCourse, mkdsId, solutions.provinceId, null, false);
            Exercise exercise = loader.get(store);
            return new com.vallenix.android.gwy.question.exercise.report.ReportActivity.ReportData(exercise, loader.getReport()).withSolutions(list);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> com.vallenix.android.gwy.question.exercise.report.ReportActivity.render(this, frame, data,
                        String.format("/%s/mkds/%s/solution", tiCourse, mkdsId)), Throwable::printStackTrace);
    }

    @Override
    public void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    /**
     * A report is final, and so may be cached, once its exam is no longer among the running ones.
     */
    public static boolean canCacheReport(List<JamStatusInfo> running, long exerciseId) {
        if (running != null) {
            for (JamStatusInfo info : running) {
                if (info.getId() == exerciseId) {
                    return false;
                }
            }
        }
        return true;
    }
}
