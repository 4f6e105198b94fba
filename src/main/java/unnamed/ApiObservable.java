package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** A request's result stream; it runs the request when subscribed to. */
public class ApiObservable<T> extends Observable<T> {
    private final Observable<T> source;

    public ApiObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
