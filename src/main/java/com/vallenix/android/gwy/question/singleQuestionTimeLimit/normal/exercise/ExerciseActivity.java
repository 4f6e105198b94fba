package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise;

import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * An exercise with a time limit for each question, the legacy screen: the same exercise as
 * QuestionTimeLimitExerciseRouter's, loaded and shown by its loader in this container.
 */
@Route({"/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}", "/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create"})
public class ExerciseActivity extends ObjectiveExerciseContainer {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;

    @Override
    public ExerciseLoader getExerciseLoader() {
        return new ExerciseLoaderCreator(tiCourse, getIntent().getExtras()).create();
    }
}
