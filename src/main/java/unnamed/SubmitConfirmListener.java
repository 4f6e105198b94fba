/*
 * Handles the positive button of a confirm dialog by submitting three things through questionUI:
 * the question's id, the input field's text and the image uploader's items. These are read when
 * the user confirms, so they reflect what the screen holds at that moment.
 */
package unnamed;

import com.vallenix.android.snquestion.databinding.SnQuestionViewBinding;
import com.vallenix.android.snquestion.exercise.QuestionUI;
import com.vallenix.android.snquestion.exercise.SNQuestion;

/**
 * Submits the answer being edited, its text and picked images, once the user confirms.
 */
public class SubmitConfirmListener implements ConfirmDialog.ConfirmListener {
    public final QuestionUI questionUI;
    public final SnQuestionViewBinding binding;
    public final SNQuestion question;

    public SubmitConfirmListener(QuestionUI questionUI, SnQuestionViewBinding binding, SNQuestion question) {
        this.questionUI = questionUI;
        this.binding = binding;
        this.question = question;
    }

    @Override
    public void onPositiveClick() {
        questionUI.submitAnswer(question.id, binding.input.getText().toString(), questionUI.imageUploader.getItems());
    }
}
