/*
 * Static helpers that each build one Tracker event from the exercise or course and question ids,
 * plus a few extras, and send it under a fixed name. Two of them hook into the screen.
 * observeSolutionEvents sends the enter event at once and the exit event when the activity is
 * destroyed. trackQuestionView sends a view event for the current page and then one for each page
 * the pager selects. Exit counts every entry of the answer map, and logAnswers counts only the
 * answers that are done.
 */
package com.vallenix.android.question.common.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.KeyFunction;
import unnamed.Tracker;

/**
 * Analytics of an exercise: entering and leaving it, the answers given, the time on each
 * question and video plays.
 */
public class ExerciseEventUtils {

    public static void logEnter(Exercise exercise, Bundle extras) {
        Tracker tracker = Tracker.getInstance().putExtra("exercise_id", exercise.getId());
        // Only "from" is copied from the extras, and only when it is there; a null bundle or a
        // missing key sends the event without it.
        if (extras != null && extras.getString("from") != null) {
            tracker.putExtra("from", extras.getString("from"));
        }
        tracker.send("exercise_enter");
    }

    public static void logExit(Exercise exercise, Map<Long, UserAnswer> answers) {
        Tracker.getInstance().putExtra("exercise_id", exercise.getId())
                .putExtra("answer_count", answers.size())
                .send("exercise_exit");
    }

    public static void logAnswers(Exercise exercise, Map<Long, UserAnswer> answers) {
        // Null entries and answers not done are skipped, so five entries with two done give an
        // answer_count of 2.
        int done = 0;
        for (UserAnswer answer : answers.values()) {
            if (answer != null && answer.isDone()) {
                done++;
            }
        }
        Tracker.getInstance().putExtra("exercise_id", exercise.getId())
                .putExtra("answer_count", done)
                .send("exercise_answers");
    }

    /** The event name of a question of an exercise, for its question or its solution page. */
    public static String buildQuestionEvent(Exercise exercise, Question question, boolean solution) {
        // For example, true with exercise 12 and question 34 gives
        // "solution/exercise/12/question/34", and false gives a name starting with "question".
        return String.format("%s/exercise/%s/question/%s", solution ? "solution" : "question", exercise.getId(), question.getId());
    }

    public static void logDuration(String event, long durationMillis) {
        // The event name is whatever the caller passes, such as a name from buildQuestionEvent.
        Tracker.getInstance().putExtra("duration", durationMillis).send(event);
    }

    public static void trackPlay(FragmentActivity activity, long exerciseId, boolean member, boolean needLogin) {
        Tracker.getInstance().putExtra("exercise_id", exerciseId)
                .putExtra("member", member)
                .putExtra("need_login", needLogin)
                .send("exercise_video_play");
    }

    /** Logs entering the solution pages of an exercise now, and leaving them when the screen goes. */
    public static void observeSolutionEvents(FragmentActivity activity, Exercise exercise, boolean solution,
                                             KeyFunction<Long, ? extends Question> questions) {
        // The intent's extras may be null, and logEnter allows for that.
        logEnter(exercise, activity.getIntent().getExtras());
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // The answers are read at destroy time, so the count covers what was answered
                // during the visit; a null map counts as 0.
                logExit(exercise, exercise.getUserAnswers() == null ? new HashMap<>() : exercise.getUserAnswers());
            }
        });
    }

    /** Logs each question that the pager shows: the one in view now, then each page selected. */
    public static void trackQuestionView(FragmentActivity activity, ViewPager viewPager, String tiCourse, int currentIndex,
                                         List<Long> questionIds) {
        // The starting page is logged here, since the listener is added only now and reports later
        // selections.
        logQuestionView(tiCourse, questionIds, currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                logQuestionView(tiCourse, questionIds, position);
            }
        });
    }

    public static void logQuestionView(String tiCourse, List<Long> questionIds, int index) {
        // An index outside the list, such as -1 or the list's size, sends nothing.
        if (index >= 0 && index < questionIds.size()) {
            Tracker.getInstance().putExtra("course", tiCourse)
                    .putExtra("question_id", questionIds.get(index))
                    .send("question_view");
        }
    }
}
