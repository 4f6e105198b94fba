package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;

import java.util.List;

/** Where an exercise stands: the last question that holds an answer. */
public class ExerciseModel {

    /**
     * The index, in question order, of the last question that holds an answer (not only its time),
     * or -1 when none does.
     */
    public static int getLastAnsweredIndex(BaseExerciseViewModel viewModel) {
        List<Long> questionIds = viewModel.getQuestionIds();
        for (int i = questionIds.size() - 1; i >= 0; i--) {
            UserAnswer answer = viewModel.getAnswerHolder().get(questionIds.get(i));
            if (answer != null && answer.answer != null) {
                return i;
            }
        }
        return -1;
    }
}
