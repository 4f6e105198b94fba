package unnamed;

/**
 * What an exercise or solution screen is built with: the features its router set, or none for the
 * defaults.
 */
public class SolutionOptions {
    public final ExerciseFeatures features;

    public SolutionOptions() {
        this(null);
    }

    public SolutionOptions(ExerciseFeatures features) {
        this.features = features;
    }
}
