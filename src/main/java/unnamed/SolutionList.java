package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;

import java.util.Collections;
import java.util.List;

/**
 * The solutions a solution entry shows, in the order they were loaded (none when nothing loaded),
 * each watched by its question id.
 */
public class SolutionList extends SolutionsState {
    public final List<Solution> solutions;

    public SolutionList(UniSolutions uniSolutions) {
        this(uniSolutions != null && uniSolutions.solutions != null ? uniSolutions.solutions : Collections.emptyList());
    }

    public SolutionList(List<Solution> solutions) {
        super(solutions);
        this.solutions = solutions;
    }
}
