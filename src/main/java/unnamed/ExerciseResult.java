package unnamed;

/**
 * The outcome of an exercise's hand-in, as the answering session reports it to its screen.
 */
public class ExerciseResult {
}
