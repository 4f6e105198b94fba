package unnamed;

/**
 * The switches of an exercise's features as a graph hands them to its parts.
 */
public class ExerciseFeatureService {
    public final ExerciseFeatures exerciseFeatures;

    public ExerciseFeatureService(ExerciseFeatures exerciseFeatures) {
        this.exerciseFeatures = exerciseFeatures;
    }
}
