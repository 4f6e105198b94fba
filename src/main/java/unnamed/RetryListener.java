/*
 * Callback for a retry, with no arguments and no result.
 */
package unnamed;

public interface RetryListener {
    void onRetry();
}
