package unnamed;

/** An observer that takes a result and logs a failure (RequestObserver). */
public class SimpleObserver<T> extends RequestObserver<T> {
}
