package unnamed;

import io.reactivex.Scheduler;

/**
 * The Rx call adapter of the UI's services: calls run on one scheduler, results arrive on another.
 */
public class ServiceCallAdapter extends RetrofitConverters {
    public ServiceCallAdapter(Scheduler subscribeOn, Scheduler observeOn) {
        super(subscribeOn, observeOn);
    }
}
