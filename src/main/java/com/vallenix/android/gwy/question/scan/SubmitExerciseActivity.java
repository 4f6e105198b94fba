package com.vallenix.android.gwy.question.scan;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The answer card of one exercise, to submit it.
 */
@Route("/{tiCourse}/exercise/{exerciseId}/answercard")
public class SubmitExerciseActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
}
