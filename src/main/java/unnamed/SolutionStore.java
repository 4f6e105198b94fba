package unnamed;

import com.vallenix.android.business.question.data.Solution;

/**
 * The solutions of an exercise's questions, by question, for the solution pages to show.
 */
public interface SolutionStore {

    /** Null when the question has no solution loaded. */
    Solution getSolution(long questionId);
}
