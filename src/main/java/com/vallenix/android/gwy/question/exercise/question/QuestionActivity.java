package com.vallenix.android.gwy.question.exercise.question;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.databinding.QuestionActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * An objective exercise, the legacy screen: its bar, question index and pages.
 */
@Route({"/legacy/{tiCourse}/exercise/{exerciseId:\\d+}", "/legacy/{tiCourse}/exercise/create", "/legacy/{tiCourse}/exercise/{exerciseId:\\d+}/open"})
public class QuestionActivity extends BaseActivity {
    @ViewBinding
    public QuestionActivityBinding binding;
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
}
