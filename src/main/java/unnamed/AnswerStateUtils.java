package unnamed;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.question.common.view.QuestionIndexView;

/**
 * How the index of a solution page marks its question: right when the answer matches the correct
 * one, wrong when it was answered otherwise, plain when it was not answered.
 */
public final class AnswerStateUtils {

    public static QuestionIndexView.Mode getAnswerState(Question question, Answer answer, Object answerStatus) {
        if (question == null || answer == null || !answer.isAnswered()) {
            return QuestionIndexView.Mode.QUESTION;
        }
        return question.correctAnswer != null && answer.isCorrect(question.correctAnswer)
                ? QuestionIndexView.Mode.SOLUTION_RIGHT : QuestionIndexView.Mode.SOLUTION_WRONG;
    }
}
