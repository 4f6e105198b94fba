package unnamed;

/**
 * Hands in an objective exercise: asks first when questions are left, and hears that the time is
 * up or that the user leaves.
 */
public interface ExerciseSubmitter extends Submitter {

    void confirmSubmit();

    default void showTimeUpDialog() {
    }

    default void onTimeLimitReached() {
    }

    default void hookBackPress() {
    }
}
