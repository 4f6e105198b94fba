package com.vallenix.android.gwy.question.practice;

import com.vallenix.android.gwy.question.exercise.question.QuestionActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * Practises the wrongly answered questions: the exercise that the wrong practice route makes from
 * the same extras, in the legacy exercise screen.
 */
@Route("/legacy/{tiCourse}/question/wrong/practice")
public class WrongPracticeActivity extends QuestionActivity {
}
