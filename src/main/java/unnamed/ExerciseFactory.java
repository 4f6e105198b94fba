package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;

import java.util.List;

/**
 * Exercises made on the device for a mock exam's questions, with the user's answers to them.
 */
public final class ExerciseFactory {
    private ExerciseFactory() {
    }

    public static Exercise create(long id, List<Long> questionIds, String subject, List<UserAnswer> userAnswers) {
        Exercise exercise = ExerciseHelper.createExercise(id, questionIds, subject);
        if (userAnswers != null) {
            for (UserAnswer userAnswer : userAnswers) {
                exercise.getUserAnswers().put(userAnswer.getQuestionId(), userAnswer);
            }
        }
        return exercise;
    }
}
