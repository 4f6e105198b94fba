package com.vallenix.android.gwy.question.exercise.ketang;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;

import unnamed.ExerciseStateHolder;
import unnamed.ExerciseSubmitter;

/**
 * Hands a classroom exercise in by force: once the exercise's state says it is closed, the
 * answers are handed in through the submitter, unless the exercise is already handed in.
 */
public class ForceSubmitListener {
    public final Exercise exercise;
    public final ExerciseSubmitter submitter;
    public final ExerciseStateHolder stateHolder;
    public final BaseActivity activity;

    public ForceSubmitListener(Exercise exercise, ExerciseSubmitter submitter, ExerciseStateHolder stateHolder, BaseActivity activity) {
        this.exercise = exercise;
        this.submitter = submitter;
        this.stateHolder = stateHolder;
        this.activity = activity;
    }

    /** Follows the state while the screen lives. */
    public void forceSubmit() {
        stateHolder.closed.observe(activity, closed -> {
            if (Boolean.TRUE.equals(closed) && !exercise.isSubmitted()) {
                submitter.submit();
            }
        });
    }
}
