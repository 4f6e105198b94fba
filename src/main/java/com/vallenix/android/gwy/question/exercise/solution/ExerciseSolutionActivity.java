package com.vallenix.android.gwy.question.exercise.solution;

import android.os.Bundle;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouter;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.ExerciseIntents;

/**
 * The solutions of one exercise, the legacy screen: the container of the exercise solution route,
 * with that route's loader made from this route's extras.
 */
@Route("/legacy/{tiCourse}/exercise/{exerciseId}/solution")
public class ExerciseSolutionActivity extends ExerciseContainer {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ExerciseIntents.putLoaderCreator(getIntent(),
                new ExerciseSolutionRouter.SolutionLoaderCreator(new SolutionParams(getIntent().getExtras())));
        super.onCreate(savedInstanceState);
    }
}
