package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;

import java.util.Collections;
import java.util.List;

/**
 * The solutions a solution entry shows, in the order they were loaded; none when nothing loaded.
 */
public class SolutionList {
    public final List<Solution> solutions;

    public SolutionList(UniSolutions uniSolutions) {
        this.solutions = uniSolutions != null && uniSolutions.solutions != null ? uniSolutions.solutions : Collections.emptyList();
    }
}
