package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.HashMap;
import java.util.List;

/**
 * Exercises made on the device around given questions, for browsing them.
 */
public class ExerciseHelper {

    /** An exercise of one sheet holding the questions, in order, under the name. */
    public static Exercise createExercise(long id, List<Long> questionIds, String name) {
        Sheet sheet = new Sheet();
        sheet.name = name;
        sheet.questionIds = new long[questionIds.size()];
        for (int i = 0; i < questionIds.size(); i++) {
            sheet.questionIds[i] = questionIds.get(i);
        }
        Exercise exercise = new Exercise();
        exercise.setId(id);
        exercise.setSheet(sheet);
        exercise.setUserAnswers(new HashMap<>());
        return exercise;
    }

    /** The same, with the user's answer to its question when there is one. */
    public static Exercise createAnsweredExercise(long id, List<Long> questionIds, String name, UserAnswer userAnswer) {
        Exercise exercise = createExercise(id, questionIds, name);
        if (userAnswer != null) {
            exercise.getUserAnswers().put(userAnswer.getQuestionId(), userAnswer);
        }
        return exercise;
    }
}
