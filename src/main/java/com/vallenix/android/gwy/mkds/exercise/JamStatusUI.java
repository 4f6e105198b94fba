/*
 * Fetches the running status of the current exercise and acts on the status code of the matching
 * entry. The entry comes from the forecast list or the regular list, chosen by forecastMode. Code
 * 20 starts the exam timer and enables answering. Code 13 shows a countdown that blocks answers,
 * and when it finishes it calls loadStatus again, so a second status check follows. Codes 21 and
 * 22 show a dialog that closes the activity, and any other code closes it with a toast. refresh is
 * the public entry point.
 */
package com.vallenix.android.gwy.mkds.exercise;

import androidx.lifecycle.LifecycleEventObserver;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.gwy.mkds.data.RunningStatus;
import com.vallenix.android.question.common.view.QuestionCountDownView;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerGuard;
import unnamed.ApiPathKt;
import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.ExamTimer;
import androidx.lifecycle.LifecycleOwner;
import unnamed.TimeFormatter;
import androidx.lifecycle.Observer;

public class JamStatusUI {
    private final String exerciseId;
    private final Exercise exercise;
    /**
     * Unboxed when choosing which status list to read in onSuccess, so it must not be null.
     */
    private final Boolean forecastMode;
    private final AnswerGuard answerGuard;
    private final QuestionStateSyncer stateSyncer;
    private final DialogManager dialogManager;
    private final ExamTimer examTimer;
    private final BaseActivity activity;

    public JamStatusUI(String exerciseId,
                       Exercise exercise,
                       Boolean forecastMode,
                       AnswerGuard answerGuard,
                       QuestionStateSyncer stateSyncer,
                       DialogManager dialogManager,
                       ExamTimer examTimer,
                       BaseActivity activity) {
        this.exerciseId = exerciseId;
        this.exercise = exercise;
        this.forecastMode = forecastMode;
        this.answerGuard = answerGuard;
        this.stateSyncer = stateSyncer;
        this.dialogManager = dialogManager;
        this.examTimer = examTimer;
        this.activity = activity;
    }

    /**
     * The container is used only if the status turns out to be 13, as the parent of the countdown
     * view.
     */
    public void refresh(ViewGroup container) {
        loadStatus(container);
    }

    private void loadStatus(ViewGroup container) {
        // Only onSuccess is overridden, so nothing in this class reacts to a failed request.
        ApiPathKt.getApi(exerciseId)
                 .getRunningStatus(String.valueOf(exercise.getId()))
                 .subscribe(new BaseApiObserver<RunningStatus>() {
                     @Override
                     public void onSuccess(@NonNull RunningStatus runningStatus) {
                         List<JamStatusInfo> jamStatusInfos;
                         if (forecastMode) {
                             jamStatusInfos = runningStatus.getForecastRunning();
                         } else {
                             jamStatusInfos = runningStatus.getRunning();
                         }
                         if (CollectionUtils.isNotEmpty(jamStatusInfos)) {
                             for (JamStatusInfo jamStatusInfo : jamStatusInfos) {
                                 if (jamStatusInfo.getId() == exercise.getId()) {
                                     dispatchStatus(jamStatusInfo, container);
                                     // Stops at the first entry whose id matches, so any later
                                     // duplicate is ignored and the fallback below is skipped.
                                     return;
                                 }
                             }
                         }
                         // Reached when the list is null or empty, or has no entry for this
                         // exercise. Status -1 with zero delta matches no case in dispatchStatus,
                         // so the user gets the default toast and the activity closes.
                         JamStatusInfo jamStatusInfo = new JamStatusInfo();
                         jamStatusInfo.setStatus(-1);
                         jamStatusInfo.setDeltaTime(0);
                         dispatchStatus(jamStatusInfo, container);
                     }
                 });
    }

    private void dispatchStatus(JamStatusInfo jamStatusInfo, ViewGroup countDownContainer) {
        switch (jamStatusInfo.getStatus()) {
            case 20:
                startExam(jamStatusInfo);
                // Only when the exercise has no saved answers yet is an empty answer map sent to
                // the server; the response is left to the base observer.
                if (CollectionUtils.isEmpty(exercise.getUserAnswers())) {
                    ApiPathKt.getApi(exerciseId).saveUserAnswers(exercise.getId(), Collections.emptyMap()).subscribe(new BaseApiObserver<>());
                }
                break;
            case 22:
                showDialog(activity.getString(R.string.mkds_dialog_exam_end));
                break;
            case 21:
                showDialog(activity.getString(R.string.mkds_dialog_enter_exam_expired));
                break;
            case 13:
                showCountDown(jamStatusInfo, countDownContainer);
                break;
            // Covers every other code, including the -1 built in loadStatus.
            default:
                ToastUtils.showShort("不在考试时间");
                activity.finish();
                break;
        }
    }

    private void showCountDown(JamStatusInfo status, ViewGroup container) {
        // A new view is created on each call; the watcher removes it from the container when it
        // finishes.
        QuestionCountDownView countDownView = new QuestionCountDownView(container.getContext());
        countDownView.start(status.getDeltaTime());
        countDownView.setWatcher(new LifecycleCountDownWatcher(countDownView, container, activity));
        container.addView(countDownView);

        // 改下countdown的margin
        if (countDownView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) countDownView.getLayoutParams()).bottomMargin = DensityUtils.dp2px(60);
        }
        // Returning true consumes every answer attempt and shows a toast instead; onFinish clears
        // this interceptor.
        answerGuard.setInterceptor(it -> {
            ToastUtils.showShort("考试时间未到，不能作答");
            return true;
        });
        // Answering stays disabled here until a later status check reaches code 20 and startExam
        // enables it again.
        stateSyncer.setAnswerEnabled(false);
    }

    /**
     * Ends the countdown phase: on finish it removes the view, lifts the answer block and
     * re-checks status. When the host is destroyed it stops the countdown.
     */
    public class LifecycleCountDownWatcher implements QuestionCountDownView.Watcher, LifecycleEventObserver {
        private QuestionCountDownView countDownView;
        private ViewGroup container;

        private LifecycleCountDownWatcher(QuestionCountDownView countDownView, ViewGroup container, LifecycleOwner host) {
            this.countDownView = countDownView;
            this.container = container;
            // Registering in the constructor ties the countdown to the activity lifecycle, which
            // is what makes onStateChanged fire.
            host.getLifecycle().addObserver(this);
        }

        @Override
        public void onTick(long deltaTime) {
        }

        @Override
        public void onFinish() {
            // The order matters. The view is stopped and removed, the interceptor is cleared, and
            // then the status is fetched again so the next code, normally 20, can start the exam.
            // The state syncer still blocks answers until that happens.
            countDownView.stop();
            container.removeView(countDownView);
            ToastUtils.showShort("考试开始, 可以答题啦");
            answerGuard.setInterceptor(null);
            loadStatus(container);
            countDownView.stop();
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Stops ticking once the activity is destroyed, so onFinish cannot run against a dead
            // screen.
            if (event == Lifecycle.Event.ON_DESTROY) {
                countDownView.stop();
            }
        }
    }

    private void startExam(JamStatusInfo status) {
        // The timer range runs from the time already spent to that time plus the server delta. For
        // example, 600000 ms elapsed and a delta of 3000000 ms give 600000 to 3600000.
        long elapsedTime = exercise.getElapsedTime();
        examTimer.setTimeRange(elapsedTime, elapsedTime + status.getDeltaTime());
        examTimer.getRemainTime().observe(activity, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // A one-shot warning. A remaining time in [840000, 900000) ms, such as 899000,
                // shows the toast and detaches. A value below 840000, such as 830000, detaches
                // silently. Values of 15 minutes or more keep the observer attached.
                if (aLong < TimeUnit.MINUTES.toMillis(15) && aLong >= TimeUnit.MINUTES.toMillis(14)) {
                    ToastUtils.showShort(activity.getString(R.string.mkds_report_exam_remain_15min_tip));
                    examTimer.getRemainTime().removeObserver(this);
                } else if (aLong < TimeUnit.MINUTES.toMillis(14)) {
                    examTimer.getRemainTime().removeObserver(this);
                }
            }
        });
        examTimer.start();
        stateSyncer.setAnswerEnabled(true);
        // The notice appears only when the delta is no larger than the sheet time and under 100
        // minutes (6000000 ms). For example, a 120-minute sheet with 90 minutes left shows it,
        // while a 150-minute delta does not.
        if (status.getDeltaTime() <= exercise.sheet.time && status.getDeltaTime() < TimeUnit.MINUTES.toMillis(100)) {
            ToastUtils.showLong(String.format("本次考试时间共%s分钟，当前剩余%s分钟，请合理安排答题时间", TimeFormatter.toMinutes(exercise.sheet.time), TimeFormatter.toMinutes(status.getDeltaTime())));
        }
    }

    /**
     * The dialog cannot be cancelled and has only a positive button, whose click finishes the
     * activity, so the user cannot stay on the page.
     */
    private void showDialog(String msg) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.setDialogManager(dialogManager);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setNegativeText(null);
        builder.setPositiveText("确定");
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                activity.finish();
            }
        });
        builder.build().show();
    }
}
