package unnamed;

/**
 * What an exercise session is set up with, beside the exercise itself.
 */
public interface ExerciseConfig {

    /** The question that the pager shows now; a set-up that follows no question ignores it. */
    default void setQuestionId(long questionId) {
    }
}
