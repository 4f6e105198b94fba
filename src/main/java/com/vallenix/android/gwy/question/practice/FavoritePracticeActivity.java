package com.vallenix.android.gwy.question.practice;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.databinding.QuestionFavoritePracticeActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * Practises the saved questions.
 */
@Route("/legacy/{tiCourse}/question/favorite/practice")
public class FavoritePracticeActivity extends BaseActivity {
    @ViewBinding
    public QuestionFavoritePracticeActivityBinding binding;
    @PathVariable
    public String tiCourse;
}
