package unnamed;

/**
 * The options a user struck out in the questions of an exercise, by question id and option index.
 */
public interface ExcludeStorage {

    void exclude(long questionId, int index);

    void restore(long questionId, int index);

    boolean isExcluded(long questionId, int index);
}
