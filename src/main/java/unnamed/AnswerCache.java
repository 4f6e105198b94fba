package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;

/**
 * The answers of an exercise kept in memory by question id, on top of the store that sends them.
 */
public interface AnswerCache extends AnswerStore {

    UserAnswer get(long questionId);

    void put(UserAnswer userAnswer);
}
