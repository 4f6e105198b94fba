package unnamed;

/** An observer that takes a result and logs a failure (ApiObserver2). */
public class SimpleObserver<T> extends ApiObserver2<T> {
}
