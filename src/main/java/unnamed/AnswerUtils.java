/*
 * Writes the seconds spent on a question into its user answer.
 */
package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;

public class AnswerUtils {

    public static void setTime(UserAnswer userAnswer, int seconds) {
        userAnswer.setTime(seconds);
    }
}
