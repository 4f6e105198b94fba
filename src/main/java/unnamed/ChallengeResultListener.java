package unnamed;

/**
 * Follows an exercise session from its start to its end.
 */
public interface ChallengeResultListener {
}
