package unnamed;

import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets API interfaces return RxJava's Observable, Single, Maybe, Flowable or Completable: the call
 * runs when subscribed (on the given scheduler, if any), giving the reply's body, or the
 * retrofit Response itself when that is the element type; a failed HTTP status is an
 * HttpException.
 */
public class RetrofitConverters extends CallAdapter.Factory {
    @Nullable
    public final Scheduler subscribeOn;
    @Nullable
    public final Scheduler observeOn;

    public RetrofitConverters(@Nullable Scheduler subscribeOn, @Nullable Scheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    public static RetrofitConverters create() {
        return new RetrofitConverters(null, null);
    }

    public static RetrofitConverters createWithScheduler(Scheduler scheduler) {
        return new RetrofitConverters(scheduler, null);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != Observable.class && raw != Single.class && raw != Maybe.class
                && raw != Flowable.class && raw != Completable.class) {
            return null;
        }
        Type element = raw == Completable.class ? Void.class : getParameterUpperBound(0, (ParameterizedType) returnType);
        boolean wantsResponse = getRawType(element) == Response.class;
        Type bodyType = wantsResponse ? getParameterUpperBound(0, (ParameterizedType) element) : element;
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                Callable<Object> run = () -> {
                    Response<Object> response = call.clone().execute();
                    if (wantsResponse) {
                        return response;
                    }
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return response.body() != null ? response.body() : new Object();
                };
                Observable<Object> observable = Observable.fromCallable(run);
                if (subscribeOn != null) {
                    observable = observable.subscribeOn(subscribeOn);
                }
                if (observeOn != null) {
                    observable = observable.observeOn(observeOn);
                }
                if (raw == Single.class) {
                    return observable.singleOrError();
                } else if (raw == Maybe.class) {
                    return observable.singleElement();
                } else if (raw == Flowable.class) {
                    return observable.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
                } else if (raw == Completable.class) {
                    return observable.ignoreElements();
                }
                return observable;
            }
        };
    }
}
