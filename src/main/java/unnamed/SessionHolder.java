package unnamed;

/**
 * The user's state in one exercise session, question by question.
 */
public interface SessionHolder {

    /** The answer status of a question: 1 once it is answered, 0 before. */
    int statusOf(long questionId);
}
