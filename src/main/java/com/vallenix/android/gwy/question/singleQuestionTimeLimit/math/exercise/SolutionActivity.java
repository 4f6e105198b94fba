package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The solutions of a math exercise with a time limit for each question.
 */
@Route("/exercise/math/solution/{exerciseId:\\d+}")
public class SolutionActivity extends BaseActivity {
    @PathVariable
    public long exerciseId;
}
