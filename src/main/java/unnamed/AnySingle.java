/*
 * Emits, as a Single, true as soon as any upstream item passes the predicate, or false if the
 * source completes without one. Each subscription attaches an AnyObserver to the source. On the
 * first match it disposes the upstream, and it routes predicate exceptions to the downstream
 * error. Its done flag lets at most one terminal signal reach the downstream. fuseToObservable
 * builds the same check as an Observable operator over the same source and predicate.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Single;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableAny;
import io.reactivex.functions.Predicate;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class AnySingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;
    public AnySingle(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        // Goes through the assembly hook so that any installed plugin sees the fused Observable.
        return RxJavaPlugins.onAssembly(new ObservableAny<>(this.source, predicate));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        // A fresh AnyObserver per subscription keeps done and upstream separate for each
        // subscriber.
        this.source.subscribe(new AnyObserver<T>(observer, predicate));
    }

    public static final class AnyObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;
        /**
         * Set by the first terminal outcome. After that, items are ignored and errors go to the
         * global handler.
         */
        public boolean done;
        public AnyObserver(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second Disposable once upstream is set and keeps the first one.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean test;
            try {
                test = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Disposing before reporting stops further items from arriving after the failure.
                upstream.dispose();
                onError(e);
                return;
            }

            if (!test) {
                return;
            }

            // Set before dispose and onSuccess, so any later onComplete or onError from the source
            // is ignored instead of producing a second result.
            done = true;
            upstream.dispose();
            downstream.onSuccess(Boolean.TRUE);
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // The downstream already has its result, so a late error can only go to the global
                // hook.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Reached only when no item matched, including an empty source, so the answer is
            // false.
            if (!done) {
                done = true;
                downstream.onSuccess(Boolean.FALSE);
            }

        }
    }


}
