package unnamed;

/**
 * Deals with a hand-in that the server refused because another device holds the exercise's lock
 * (HTTP 423), with the answers of this device.
 */
public interface LockHandler {

    void handle(int code, Throwable error, AnswerStore answerStore);
}
