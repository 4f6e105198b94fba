package com.vallenix.android.gwy.question.exercise.ketang;

import com.vallenix.android.gwy.question.exercise.question.QuestionActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * A classroom exercise, the legacy screen: the exercise loaded and shown as the legacy exercise
 * screen does.
 */
@Route("/legacy/ketang/{tiCourse}/exercise/{exerciseId:\\d+}")
public class KeTangQuestionActivity extends QuestionActivity {
}
