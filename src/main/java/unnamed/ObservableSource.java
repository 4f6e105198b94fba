/*
 * One-method interface for sources that can subscribe an RxJava Observer.
 */
package unnamed;

import io.reactivex.Observer;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
