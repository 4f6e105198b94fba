package unnamed;

/**
 * Picks the questions a solution page shows.
 */
public interface AnswerFilter {

    boolean accept(long questionId);

    /** Called when no question is accepted; true when it dealt with that. */
    boolean handleEmpty();
}
