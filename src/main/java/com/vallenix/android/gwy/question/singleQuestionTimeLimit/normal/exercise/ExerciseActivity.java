package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * An exercise with a time limit for each question, the legacy screen.
 */
@Route({"/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}", "/legacy/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create"})
public class ExerciseActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
}
