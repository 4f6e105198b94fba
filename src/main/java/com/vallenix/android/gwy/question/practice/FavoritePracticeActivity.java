package com.vallenix.android.gwy.question.practice;

import com.vallenix.android.gwy.question.exercise.question.QuestionActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * Practises the saved questions: the exercise that the favorite practice route makes from the same
 * extras, in the legacy exercise screen.
 */
@Route("/legacy/{tiCourse}/question/favorite/practice")
public class FavoritePracticeActivity extends QuestionActivity {
}
