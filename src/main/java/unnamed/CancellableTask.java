/*
 * Asynchronous task contract: it can be cancelled, and it delivers its result to a callback.
 */
package unnamed;

public interface CancellableTask<TResult> {
    void cancel();

    void onComplete(TaskResultCallback<TResult> callback);
}
