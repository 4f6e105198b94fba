package unnamed;

/**
 * What an exercise session is set up with, beside the exercise itself.
 */
public interface ExerciseConfig {
}
