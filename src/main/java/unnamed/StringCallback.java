/*
 * Callback with two outcomes: a String on success or a Throwable on failure.
 */
package unnamed;

public interface StringCallback {
    void onSuccess(String s);
    void onError(Throwable error);
}
