package unnamed;

/**
 * Told once, on the main thread, how a request ended.
 */
public interface ResultListener {
    void onResult(TaskResult result);

    void onComplete();
}
