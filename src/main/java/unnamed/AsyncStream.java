package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * A value that a request brings later: further steps chain on it, and await blocks until it is
 * there.
 */
public class AsyncStream<T> {
    public final Observable<T> source;

    public AsyncStream(Observable<T> source) {
        this.source = source;
    }

    public static <T> AsyncStream<T> of(T value) {
        return new AsyncStream<>(Observable.just(value));
    }

    /** The next step runs off the main thread, so that it may await further requests. */
    public <R> AsyncStream<R> then(Function<T, AsyncStream<R>> next) {
        return new AsyncStream<>(source.observeOn(Schedulers.io()).flatMap(value -> next.apply(value).source));
    }

    /** The value; a failed request throws its error. */
    public T await() {
        return source.blockingFirst();
    }
}
