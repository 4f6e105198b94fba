/*
 * Reports analytics for one exercise session. registerLifecycle logs entry immediately and logs
 * the collected answers when the activity is destroyed. createTimer measures the time spent on one
 * question, and reportAnswers logs the current answers on demand. Answer maps are built from the
 * given question id list by looking each id up in the shared UserAnswerState.
 */
package com.vallenix.android.exercise;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.utils.ExerciseEventUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.UserAnswerState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Helper class for exercise events.
 */
public class SubjectExerciseEvents {
    public final Exercise exercise;
    public final List<Long> questionIds;
    public final UserAnswerState answers;
    public final BaseActivity activity;

    public SubjectExerciseEvents(Exercise exercise, List<Long> questionIds, UserAnswerState answers, BaseActivity activity) {
        this.exercise = exercise;
        this.questionIds = questionIds;
        this.answers = answers;
        this.activity = activity;
    }

    /**
     * Call this once per activity: each call logs another entry and adds another observer, so
     * repeated calls produce duplicate exit events.
     */
    public void registerLifecycle() {
        ExerciseEventUtils.logEnter(exercise, activity.getIntent().getExtras());
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Map<Long, UserAnswer> userAnswerMap = new HashMap<>();
                // Only questions that have an answer are included. An empty id list, or one with
                // no answers, yields an empty map that is still logged.
                for (Long questionId : questionIds) {
                    UserAnswer userAnswer = answers.getAnswer(questionId);
                    if (userAnswer == null) {
                        continue;
                    }
                    userAnswerMap.put(questionId, userAnswer);
                }
                ExerciseEventUtils.logExit(exercise, userAnswerMap);
            }
        });
    }

    public Runnable createTimer(Question question) {
        // elapsedRealtime is monotonic, so the measured duration is unaffected by wall-clock
        // changes.
        long startTime = SystemClock.elapsedRealtime();
        // The start time is captured when the timer is created. Each run of the returned Runnable
        // logs the time since then; for example, created at 10000 ms and run at 13500 ms, it logs
        // 3500. Running it twice logs two growing durations.
        return () ->
            ExerciseEventUtils.logDuration(ExerciseEventUtils.buildQuestionEvent(exercise, question, false),
                    SystemClock.elapsedRealtime() - startTime);
    }

    /**
     * Uses the same filtering as the exit log, but sends an answers event at the moment of the
     * call.
     */
    public void reportAnswers() {
        Map<Long, UserAnswer> userAnswerMap = new HashMap<>();
        for (Long questionId : questionIds) {
            UserAnswer userAnswer = answers.getAnswer(questionId);
            if (userAnswer == null) {
                continue;
            }
            userAnswerMap.put(questionId, userAnswer);
        }
        ExerciseEventUtils.logAnswers(exercise, userAnswerMap);
    }
}
