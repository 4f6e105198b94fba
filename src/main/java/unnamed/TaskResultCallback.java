package unnamed;

/** Receives the result of a CancellableTask. */
public interface TaskResultCallback<TResult> {
}
