package unnamed;

import com.vallenix.android.business.question.data.UniSolutions;

/**
 * The solutions that an exercise's loader fetched, handed to the solution screen it builds.
 */
public class SolutionsHolder {
    public final UniSolutions solutions;

    public SolutionsHolder(UniSolutions solutions) {
        this.solutions = solutions;
    }
}
