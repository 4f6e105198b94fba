/*
 * Forwards a sampler Observable's signals to the main sample observer. The subscription is handed
 * over via setOther, each item calls run, and error and completion call error and complete.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableSampleWithObservable;

public final class SampleTriggerObserver<T> implements Observer<Object> {
    public final ObservableSampleWithObservable.SampleMainObserver<T> parent;
    public SampleTriggerObserver(ObservableSampleWithObservable.SampleMainObserver<T> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.setOther(d);
    }

    @Override
    public void onNext(Object t) {
        // The item's value is ignored; only its arrival triggers a sample.
        parent.run();
    }

    @Override
    public void onError(Throwable t) {
        parent.error(t);
    }

    @Override
    public void onComplete() {
        parent.complete();
    }
}
