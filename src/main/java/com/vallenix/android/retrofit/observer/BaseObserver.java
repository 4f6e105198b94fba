package com.vallenix.android.retrofit.observer;

/**
 * Observer of one API call, as BaseApiObserver.
 */
public class BaseObserver<T> extends BaseApiObserver<T> {
    public BaseObserver() {
    }

    public BaseObserver(Object owner) {
        super(owner);
    }
}
