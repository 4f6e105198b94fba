/*
 * Confirm-dialog listener for an exercise activity; the dismiss event is the only one it acts on.
 */
package unnamed;

import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise.ExerciseActivity;

public class ExerciseDialogCallback implements ConfirmDialog.ConfirmListener {
    public final ExerciseActivity activity;

    public ExerciseDialogCallback(ExerciseActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public void onCancel() {
        ConfirmDialog.ConfirmListener.super.onCancel();
    }

    @Override
    public void onNegativeClick() {
        ConfirmDialog.ConfirmListener.super.onNegativeClick();
    }

    @Override
    public void onDismiss() {
        // Hands the stored activity to its static dismiss handler; cancel and negative click keep
        // the interface's default behavior.
        ExerciseActivity.handleDialogDismiss(this.activity);
    }

    @Override
    public void onPositiveClick() {
    }
}
