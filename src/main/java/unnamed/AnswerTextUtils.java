package unnamed;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;

/**
 * An answer as text: the letters of the chosen options, or the filled blanks, joined by the
 * separator; empty for an answer that has no text form.
 */
public final class AnswerTextUtils {

    public static String formatAnswer(int type, Answer answer, String separator) {
        StringBuilder text = new StringBuilder();
        if (answer instanceof ChoiceAnswer) {
            for (Integer choice : ((ChoiceAnswer) answer).choices) {
                text.append(text.length() == 0 ? "" : separator).append((char) ('A' + choice));
            }
        } else if (answer instanceof BlankFillingAnswer && ((BlankFillingAnswer) answer).blanks != null) {
            for (String blank : ((BlankFillingAnswer) answer).blanks) {
                text.append(text.length() == 0 ? "" : separator).append(blank == null ? "" : blank);
            }
        }
        return text.toString();
    }
}
