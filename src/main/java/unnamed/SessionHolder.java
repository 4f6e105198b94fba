package unnamed;

import com.vallenix.android.business.question.data.Exercise;

/**
 * The user's state in one exercise session, question by question.
 */
public interface SessionHolder {

    /** The answer status of a question: 1 once it is answered, 0 before. */
    int statusOf(long questionId);

    /** Makes the session of an exercise from the answers it holds. */
    class Factory {
        public SessionHolder create(Exercise exercise) {
            return questionId -> exercise.getUserAnswers() != null && exercise.getUserAnswers().containsKey(questionId) ? 1 : 0;
        }
    }
}
