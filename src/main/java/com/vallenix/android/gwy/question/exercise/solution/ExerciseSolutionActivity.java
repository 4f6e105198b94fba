package com.vallenix.android.gwy.question.exercise.solution;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The solutions of one exercise, the legacy screen.
 */
@Route("/legacy/{tiCourse}/exercise/{exerciseId}/solution")
public class ExerciseSolutionActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
}
