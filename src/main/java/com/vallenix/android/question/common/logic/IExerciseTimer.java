package com.vallenix.android.question.common.logic;

/**
 * The time spent on an exercise.
 */
public interface IExerciseTimer {

    long getElapsedTime();

    void setEnabled(boolean enabled);
}
