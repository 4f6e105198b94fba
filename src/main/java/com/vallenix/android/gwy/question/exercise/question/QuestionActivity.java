package com.vallenix.android.gwy.question.exercise.question;

import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.DownloadSwitch;

/**
 * An objective exercise, the legacy screen: the same exercise as the objective exercise route,
 * loaded and shown by that route's loader in this container.
 */
@Route({"/legacy/{tiCourse}/exercise/{exerciseId:\\d+}", "/legacy/{tiCourse}/exercise/create", "/legacy/{tiCourse}/exercise/{exerciseId:\\d+}/open"})
public class QuestionActivity extends ObjectiveExerciseContainer {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
    @RequestParam
    public boolean ocrAnswers;

    @Override
    public ExerciseLoader getExerciseLoader() {
        Bundle extras = getIntent().getExtras();
        return new ObjectiveExerciseRouter.ExerciseLoaderCreator(tiCourse, DownloadSwitch.isEnabled(extras, tiCourse), ocrAnswers, extras).create();
    }
}
