package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;

/**
 * The user's state in one exercise session, question by question.
 */
public interface SessionHolder {

    /** The answer status of a question: 1 once it is answered, 0 before. */
    int statusOf(long questionId);

    /** The user's answer to a question, null when there is none. */
    UserAnswer getUserAnswer(long questionId);

    /** Makes the session of an exercise from the answers it holds. */
    class Factory {
        public SessionHolder create(Exercise exercise) {
            return new ExerciseAnswers(exercise);
        }
    }

    /** The session of an exercise, from the answers it holds. */
    class ExerciseAnswers implements SessionHolder {
        public final Exercise exercise;

        public ExerciseAnswers(Exercise exercise) {
            this.exercise = exercise;
        }

        @Override
        public int statusOf(long questionId) {
            return getUserAnswer(questionId) != null ? 1 : 0;
        }

        @Override
        public UserAnswer getUserAnswer(long questionId) {
            return exercise.getUserAnswers() != null ? exercise.getUserAnswers().get(questionId) : null;
        }
    }
}
