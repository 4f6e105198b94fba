package com.vallenix.android.gwy.question.exercise.recite;

import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer;
import com.vallenix.android.exercise.objective.exercise.recite.ReciteExerciseRouter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.DownloadSwitch;

/**
 * A recite exercise, the legacy screen: the same exercise as the recite route, loaded and shown by
 * that route's loader in this container.
 */
@Route({"/legacy/{tiCourse}/exercise/recite/{exerciseId:\\d+}", "/legacy/{tiCourse}/exercise/recite/create"})
public class ReciteExerciseActivity extends ObjectiveExerciseContainer {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;

    @Override
    public ExerciseLoader getExerciseLoader() {
        Bundle extras = getIntent().getExtras();
        return new ReciteExerciseRouter.ExerciseLoaderCreator(tiCourse, DownloadSwitch.isEnabled(extras, tiCourse), extras).create();
    }
}
