package unnamed;

import com.vallenix.android.business.question.data.answer.ChoiceAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares chosen options with the right ones.
 */
public class ChoiceAnswerUtils {

    /**
     * 1 when the choices are exactly the right ones, 0 when they are some of the right ones and
     * nothing else, -1 otherwise.
     */
    public static int getCorrectness(ChoiceAnswer answer, ChoiceAnswer correctAnswer) {
        List<Integer> chosen = answer == null ? null : answer.getChoices();
        List<Integer> right = correctAnswer == null ? null : correctAnswer.getChoices();
        if (chosen == null || chosen.isEmpty() || right == null || !right.containsAll(chosen)) {
            return -1;
        }
        return chosen.containsAll(right) ? 1 : 0;
    }

    public static List<Integer> toList(int[] indexes) {
        List<Integer> list = new ArrayList<>();
        for (int index : indexes) {
            list.add(index);
        }
        return list;
    }
}
