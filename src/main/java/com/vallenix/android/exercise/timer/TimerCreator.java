package com.vallenix.android.exercise.timer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;

import unnamed.ExerciseTimer;

/**
 * Makes the timer of an exercise, started from the time the exercise already has and run by the
 * screen's lifecycle.
 */
public class TimerCreator {

    public final Exercise exercise;
    public final TimerParam timerParam;

    public TimerCreator(Exercise exercise, TimerParam timerParam) {
        this.exercise = exercise;
        this.timerParam = timerParam;
    }

    public ExerciseTimer createTimer(Lifecycle lifecycle) {
        ExerciseTimer timer = new ExerciseTimer(exercise.getElapsedTime());
        lifecycle.addObserver(timer);
        return timer;
    }

    /** The timer is kept in the store, so a recreated screen goes on counting. */
    public ExerciseTimer create(Lifecycle lifecycle, ViewModelStore viewModelStore) {
        ExerciseTimer timer = new ViewModelProvider(viewModelStore, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ExerciseTimer(exercise.getElapsedTime());
            }
        }).get("exercise_timer_" + exercise.getId(), ExerciseTimer.class);
        lifecycle.addObserver(timer);
        return timer;
    }
}
