package unnamed;

import com.vallenix.android.business.question.data.Exercise;

import java.util.ArrayList;
import java.util.List;

/** What the pages of an exercise read from it. */
public class ExerciseUtils {

    /** The ids of the sheet's questions, in order; none when the exercise has no sheet. */
    public static List<Long> getQuestionIds(Exercise exercise) {
        List<Long> questionIds = new ArrayList<>();
        if (exercise.getSheet() != null && exercise.getSheet().getQuestionIds() != null) {
            for (long questionId : exercise.getSheet().getQuestionIds()) {
                questionIds.add(questionId);
            }
        }
        return questionIds;
    }
}
