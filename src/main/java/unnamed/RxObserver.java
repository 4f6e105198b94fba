package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An Observer that takes only the values and the error; subscription and completion are ignored. */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
