package unnamed;

import com.vallenix.android.business.question.data.UniSolutions;

/**
 * The set-up of a session that carries the loaded solutions of its questions, or null when none
 * were loaded.
 */
public class SolutionConfig implements ExerciseConfig {

    public final UniSolutions solutions;

    public SolutionConfig(UniSolutions solutions) {
        this.solutions = solutions;
    }
}
