package unnamed;

/**
 * Deals with an answer sync that failed, by its error code and the answers' state.
 */
public interface SyncErrorHandler {

    void handle(int code, Throwable error, UserAnswerState userAnswerState);
}
