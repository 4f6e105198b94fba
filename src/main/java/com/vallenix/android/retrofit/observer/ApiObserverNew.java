package com.vallenix.android.retrofit.observer;

/**
 * Observer of one API call, as BaseApiObserver: onSuccess with each value, onFailed with the
 * error, then onFinish either way.
 */
public class ApiObserverNew<T> extends BaseApiObserver<T> {
    public ApiObserverNew() {
    }

    /** The owner (a screen or fragment) is only held for the subclass. */
    public ApiObserverNew(Object owner) {
        super(owner);
    }

    @Override
    public void onFailed(int code, Throwable e) {
        onFailed(e);
    }

    public void onFailed(Throwable e) {
    }
}
