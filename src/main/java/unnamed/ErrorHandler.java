package unnamed;

/**
 * Handles a failed upload of user answers.
 */
public interface ErrorHandler {
    void handle(int code, Throwable error, UserAnswerState userAnswerState);
}
