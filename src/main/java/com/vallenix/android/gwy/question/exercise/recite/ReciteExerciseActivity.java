package com.vallenix.android.gwy.question.exercise.recite;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * A recite exercise, the legacy screen.
 */
@Route({"/legacy/{tiCourse}/exercise/recite/{exerciseId:\\d+}", "/legacy/{tiCourse}/exercise/recite/create"})
public class ReciteExerciseActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
}
