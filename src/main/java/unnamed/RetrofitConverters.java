package unnamed;

import io.reactivex.Scheduler;
import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The Rx call adapters of the API services: Retrofit's RxJava 2 adapter, its calls run on the
 * given scheduler, if any.
 */
public class RetrofitConverters {

    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory createWithScheduler(Scheduler scheduler) {
        return RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }
}
