/*
 * Wraps Retrofit's RxJava 2 call adapter factory so that each Rx result it produces switches to
 * the observeOn scheduler. get asks the wrapped factory for an adapter. If it gets one, it returns
 * a delegate that keeps that adapter's response type and adds an observeOn step to whatever adapt
 * returns.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The Rx call adapter of the UI's services: Retrofit's RxJava 2 adapter runs the calls on one
 * scheduler, and the results arrive on another.
 */
public class ServiceCallAdapter extends CallAdapter.Factory {
    public final CallAdapter.Factory factory;
    public final Scheduler observeOn;

    public ServiceCallAdapter(Scheduler subscribeOn, Scheduler observeOn) {
        // The wrapped factory already subscribes on subscribeOn, so this class only adds the
        // observeOn step.
        this.factory = RetrofitConverters.createWithScheduler(subscribeOn);
        this.observeOn = observeOn;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The raw cast lets adapt pass any Call through, and the wrapped factory still decides the
        // real types.
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) factory.get(returnType, annotations, retrofit);
        // Null means the wrapped factory cannot adapt this return type, and Retrofit then asks its
        // next factory.
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // Each Rx type has its own observeOn, so the result is matched by type; anything
                // that is not one of the first four is cast as a Completable.
                Object rx = adapter.adapt(call);
                if (rx instanceof Observable) {
                    return ((Observable<?>) rx).observeOn(observeOn);
                } else if (rx instanceof Single) {
                    return ((Single<?>) rx).observeOn(observeOn);
                } else if (rx instanceof Maybe) {
                    return ((Maybe<?>) rx).observeOn(observeOn);
                } else if (rx instanceof Flowable) {
                    return ((Flowable<?>) rx).observeOn(observeOn);
                }
                return ((Completable) rx).observeOn(observeOn);
            }
        };
    }
}
