package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;

/**
 * Builds the user answers that the submitters store when a question page is left, and reads a
 * user's answer for the input panels.
 */
public class AnswerHelper {

    /**
     * The answer to store for a question of this type: the one it holds, or null when it holds
     * none, so that nothing is written.
     */
    public static Answer createAnswer(int questionType, Answer answer) {
        return answer;
    }

    /** The user answer of one question, keeping the time already spent on it. */
    public static UserAnswer buildUserAnswer(long questionId, int questionIndex, String tiCourse, UserAnswer lastState, Answer answer) {
        UserAnswer userAnswer = new UserAnswer();
        userAnswer.setQuestionId(questionId);
        userAnswer.setQuestionIndex(questionIndex);
        userAnswer.setAnswer(answer);
        if (lastState != null) {
            userAnswer.setTime(lastState.getTime());
        }
        return userAnswer;
    }

    /** The text a written answer shows in the input box; empty when the question has none. */
    public static String toDisplayAnswer(UserAnswer userAnswer) {
        if (userAnswer != null && userAnswer.getAnswer() instanceof WritingAnswer) {
            String text = ((WritingAnswer) userAnswer.getAnswer()).getAnswer();
            return text != null ? text : "";
        }
        return "";
    }

    /** Answers are written with the smart pen while a pen is connected. */
    public static boolean isSmartPenMode() {
        return PenManager.getInstance().getConnectedPen() != null;
    }
}
