package com.vallenix.android.gwy.question.practice;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * Practises the wrongly answered questions.
 */
@Route("/legacy/{tiCourse}/question/wrong/practice")
public class WrongPracticeActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
}
