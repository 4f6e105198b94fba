/*
 * Wraps a Retrofit Call as an RxJava Observable that emits a single Response and then completes.
 * Each subscription clones the call and enqueues it with a CallEmitter, which serves as both the
 * observer's Disposable and the request callback; disposing sets a flag and cancels the clone. The
 * emitter turns a success into onNext plus onComplete and a failure into onError. Any exception an
 * observer throws after the stream has ended goes to the global RxJava error handler.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.exceptions.CompositeException;

public final class CallObservable<T> extends Observable<Response<T>> {
    public final Call<T> originalCall;

    public CallObservable(Call<T> originalCall) {
      this.originalCall = originalCall;
    }

    @Override public void subscribeActual(Observer<? super Response<T>> observer) {
      // Each observer works on its own clone of the call.
      Call<T> call = originalCall.clone();
      CallEmitter<T> emitter = new CallEmitter<T>(call, observer);
      // onSubscribe runs before the request starts, so an observer that disposes at once keeps the
      // call from ever being enqueued.
      observer.onSubscribe(emitter);
      if (!emitter.isDisposed()) {
        call.enqueue(emitter);
      }
    }

    public static final class CallEmitter<T>
        implements Disposable, RequestCallback<T> {
          public final Call<?> call;
          public final Observer<? super Response<T>> observer;
          /**
           * Volatile because dispose can run on a different thread from the callback that reads
           * the flag.
           */
          public volatile boolean disposed;
          public boolean completed = false;

          public CallEmitter(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
          }

          @Override
          public void onFailure(Call<T> call, Throwable t) {
            // A failure that arrives after the call was canceled is not reported to the observer.
            if (call.isCanceled()) {
              return;
            }

            try {
              observer.onError(t);
            } catch (Throwable inner) {
              Exceptions.throwIfFatal(inner);
              RxJavaPlugins.onError(new CompositeException(t, inner));
            }
          }

          @Override
          public void onSuccess(Call<T> call, Response<T> response) {
            if (disposed) return;

            try {
              observer.onNext(response);

              if (!disposed) {
                completed = true;
                observer.onComplete();
              }
            } catch (Throwable t) {
              Exceptions.throwIfFatal(t);
              // completed tells which call threw. If it was onComplete, the stream has already
              // ended and onError may not follow. If it was onNext, onError is still allowed
              // unless the observer disposed.
              if (completed) {
                RxJavaPlugins.onError(t);
              } else if (!disposed) {
                try {
                  observer.onError(t);
                } catch (Throwable inner) {
                  Exceptions.throwIfFatal(inner);
                  RxJavaPlugins.onError(new CompositeException(t, inner));
                }
              }
            }
          }

          @Override public void dispose() {
            disposed = true;
            call.cancel();
          }

          @Override public boolean isDisposed() {
            return disposed;
          }
    }
}
