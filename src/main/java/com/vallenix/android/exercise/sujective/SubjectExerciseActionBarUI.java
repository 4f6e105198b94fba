/*
 * Wires the top exercise bar of a subjective exercise to two pagers. The scratch pad gets a key
 * that depends on which pager is visible. The bar also gets a notice, a more menu, a download
 * item, and a submit button wrapped by an interceptor. Each page change saves the page being left.
 * Submitter.prepare runs before the timer starts. The timer's callback registers a pause observer
 * that saves the current page, so progress is also stored when the activity pauses.
 */
package com.vallenix.android.exercise.sujective;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import kotlin.Unit;

import unnamed.ActionMenu;
import unnamed.ExerciseTimer;
import unnamed.PdfExporter;
import unnamed.ScratchUI;
import unnamed.ClickListenerInterceptor;
import unnamed.Submitter;
import unnamed.TimerUI;
import unnamed.ViewPagerListener;
import androidx.lifecycle.LifecycleObserver;
import com.blankj.utilcode.util.SizeUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public class SubjectExerciseActionBarUI implements LifecycleObserver {

    public final BaseActivity activity;
    public final String tiCourse;
    public final List<Material> materials;
    public final List<Solution> solutions;
    public final Exercise exercise;

    /**
     * Not final and read inside the notice lambda on each call, so a later reassignment is seen by
     * the bar.
     */
    public List<Long> ids;
    public final TimerUI barBinder;
    public final Submitter submitHandler;
    public final PdfExporter downloader;
    public final ClickListenerInterceptor submitButtonFactory;
    public final NoticeUI noticeUI;
    public final ScratchUI scratchBinder;

    public SubjectExerciseActionBarUI(String tiCourse, Exercise exercise, List<Material> materials, List<Solution> solutions, TimerParam timerParam, ExerciseTimer timer, Submitter submitHandler, PdfExporter downloader, ClickListenerInterceptor submitButtonFactory, TimerUI barBinder, NoticeUI noticeUI, ScratchUI scratchBinder, BaseActivity activity, List<Long> ids) {
        this.tiCourse = tiCourse;
        this.submitHandler = submitHandler;
        this.exercise = exercise;
        this.barBinder = barBinder;
        this.scratchBinder = scratchBinder;
        this.submitButtonFactory = submitButtonFactory;
        this.activity = activity;
        this.materials = materials;
        this.downloader = downloader;
        this.solutions = solutions;
        this.noticeUI = noticeUI;
        this.ids = ids;
    }

    public void bindBar(@NonNull ExerciseBar bar, ViewPager solutionPager, ViewPager materialPager) {


        // The scratch key is built at click time from the visible pager. With course "abc",
        // exercise 12 and material 34, the solution pager gives "abc_material_12_34". If neither
        // pager is shown, nothing opens.
        scratchBinder.showScratch(bar, scratch -> {
            if (solutionPager.isShown()) {
                scratch.show(activity, solutionPager,
                        String.format("%s_material_%s_%s", tiCourse, exercise.getId(), materials.get(solutionPager.getCurrentItem()).getId()));
            } else if (materialPager.isShown()) {
                long solutionId = solutions.get(materialPager.getCurrentItem()).getId();
                scratch.show(activity, materialPager, String.format("%s_question_%s_%s", tiCourse, exercise.getId(), solutionId));
            }
        });
        // Turns a material pager position into a question id through ids.
        noticeUI.bindExerciseBarWithPager(bar, materialPager, integer -> ids.get(integer));
        bar.setItemClickListener(R.id.question_bar_more, view1 -> {
            new ActionMenu.Builder().create(activity)
                    .showAsDropDown(view1, 0, SizeUtils.dp2px(6.0F));
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // The download item is hidden unless the exporter reports it is enabled; its click still
        // goes to export.
        bar.setItemVisible(R.id.question_bar_download, downloader.isEnabled());
        bar.setItemClickListener(R.id.question_bar_download, v -> {
            downloader.export();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The submit click goes through the interceptor's wrap, which returns the listener
        // actually installed.
        bar.setItemClickListener(R.id.question_bar_submit, submitButtonFactory.wrap(v -> {
            submitHandler.submit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }));
        // Saves the page being left (oldPosition), not the new one. The current page is covered by
        // the pause observer below.
        new ViewPagerListener((position, oldPosition) -> {
            submitHandler.savePage(oldPosition);
        }).attach(materialPager, false);
        // Prepared before the timer starts, so savePage calls made from its callback find the
        // submitter ready.
        submitHandler.prepare();
        // The timer reads the current page on demand. Each run of the callback adds one more
        // lifecycle observer. It returns Unit because the callback is a Kotlin function.
        barBinder.start(bar, () -> materialPager.getCurrentItem(), () -> {
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    submitHandler.savePage(materialPager.getCurrentItem());
                }
            });
            return Unit.INSTANCE;
        });
    }

}
