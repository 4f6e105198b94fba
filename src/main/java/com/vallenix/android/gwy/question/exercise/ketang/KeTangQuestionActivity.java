package com.vallenix.android.gwy.question.exercise.ketang;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * A classroom exercise, the legacy screen.
 */
@Route("/legacy/ketang/{tiCourse}/exercise/{exerciseId:\\d+}")
public class KeTangQuestionActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
}
