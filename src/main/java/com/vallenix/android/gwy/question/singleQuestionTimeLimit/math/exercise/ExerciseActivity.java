package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * A math exercise with a time limit for each question. Its confirm dialogs end the exercise when
 * they are dismissed.
 */
public class ExerciseActivity extends BaseActivity {

    public static void handleDialogDismiss(ExerciseActivity activity) {
        activity.finish();
    }
}
