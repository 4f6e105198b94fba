/*
 * Submits a subjective exercise through the AnswerStore. submit counts the answered questions and
 * asks for confirmation only when some are left. doSubmit shows a progress dialog and calls
 * answerStore.submit. On success it opens the report route, sets the activity result, finishes the
 * activity and reports through the events. On failure it dismisses the dialog and shows the error,
 * and the user stays on the exercise. saveProgress uploads the kept answers without submitting.
 */
package com.vallenix.android.exercise.sujective;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.AnswerStore;
import unnamed.ConfirmDialog;
import unnamed.Router;
import unnamed.Submitter;

/**
 * Hands a subjective exercise in: warns while questions are unanswered, sends the answers, then
 * opens the exercise's report in place of the exercise.
 */
public class SubjectiveSubmitter implements Submitter {

    public final String tiCourse;
    public final Exercise exercise;
    public final List<Solution> solutions;
    public final AnswerStore answerStore;
    public final BaseActivity activity;
    public final SubjectExerciseEvents events;

    public SubjectiveSubmitter(String tiCourse, Exercise exercise, List<Solution> solutions, AnswerStore answerStore, BaseActivity activity,
                               SubjectExerciseEvents events) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.solutions = solutions;
        this.answerStore = answerStore;
        this.activity = activity;
        this.events = events;
    }

    /** The answered questions among the solutions' questions, and how many there are. */
    public static Pair<Integer, Integer> countAnswered(List<Solution> solutions, AnswerStore answerStore) {
        int answered = 0;
        for (Solution solution : solutions) {
            UserAnswer userAnswer = answerStore.getAnswer(solution.getId());
            if (userAnswer != null && userAnswer.isDone()) {
                answered++;
            }
        }
        return new Pair<>(answered, solutions.size());
    }

    @Override
    public void submit() {
        // An empty list gives 0 < 0, which is false, so it submits without asking.
        if (countAnswered(solutions, answerStore).first < solutions.size()) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
            builder.setDialogManager(activity.getDialogManager());
            builder.setMessage("你还有题目未做完，确定交卷吗？");
            builder.setNegativeText("取消");
            builder.setPositiveText("确定");
            // No listener is set for the negative button, so cancelling just closes the dialog.
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onPositiveClick() {
                    doSubmit();
                }
            });
            builder.build().show();
        } else {
            doSubmit();
        }
    }

    /** Leaving a page, or the screen, sends the answers kept so far. */
    @Override
    public void saveProgress(int position) {
        // The position is not used; every call uploads the whole store.
        answerStore.upload(new BaseRspObserver<>());
    }

    @Override
    public void doSubmit() {
        // The progress dialog is closed on both success and failure below.
        activity.getDialogManager().showProgress(activity, activity.getString(R.string.submitting));
        answerStore.submit(new BaseRspObserver<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean submitted) {
                activity.getDialogManager().dismissProgress();
                // For example, course "xingce" and exercise 7 open "/xingce/exercise/7/report".
                Router.getInstance().open(activity, String.format("/%s/exercise/%s/report", tiCourse, exercise.getId()));
                // The essay lists that opened it mark their row handed in from this result.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("exercise_id", exercise.getId()).putExtra("exercise_submitted", true));
                // setResult comes before finish, so the caller receives the result when this
                // activity closes.
                activity.finish();
                // Answers are reported after finish is called.
                events.reportAnswers();
            }

            @Override
            public void onFailed(int code, Throwable error) {
                activity.getDialogManager().dismissProgress();
                // After a failure the activity stays open, so the user can submit again.
                ToastUtils.showShort(BaseObserver.getErrorMessage(code, error));
            }
        });
    }
}
