package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;

/**
 * The base of an answer recorder that runs with the questions' timer: told when a question is
 * answered.
 */
public class AnswerTimerBase {
    public final QuestionTimer timer;

    public AnswerTimerBase(QuestionTimer timer) {
        this.timer = timer;
    }

    /** A question was answered; subclasses report it. */
    public void onAnswered(long questionId, UserAnswer userAnswer, boolean flag) {
    }
}
