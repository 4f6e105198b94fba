package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;

/**
 * The solutions of a solution screen's questions, with the user's answers and any extra data of a
 * question.
 */
public interface SolutionProvider extends SolutionStore {

    ValueHolder<Solution> getSolutionHolder(long id);

    /** Starts loading the question's solution. */
    void prefetch(long id);

    UserAnswer getUserAnswer(long id);

    Object getExtra(long questionId);
}
