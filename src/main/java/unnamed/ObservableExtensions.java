package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/** Collects the items of an observable into one list, in order. */
public final class ObservableExtensions {

    public static <T> Single<List<T>> toList(Observable<T> observable) {
        return observable.toList();
    }
}
