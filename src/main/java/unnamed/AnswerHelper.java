package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;

/**
 * Reads a user's answer for the input panels.
 */
public class AnswerHelper {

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
