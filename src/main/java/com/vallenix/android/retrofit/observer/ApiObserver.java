package com.vallenix.android.retrofit.observer;

import com.vallenix.android.retrofit.exception.ApiException;

/**
 * Observer of one API call, as BaseApiObserver: onSuccess with each value; an error comes as an
 * ApiException to onApiException, which hands it to onFailed; onFinish follows either way.
 */
public class ApiObserver<T> extends BaseApiObserver<T> {
    public ApiObserver() {
    }

    /** The owner (a screen or fragment) is only held for the subclass. */
    public ApiObserver(Object owner) {
        super(owner);
    }

    @Override
    public void onFailed(int code, Throwable e) {
        onApiException(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    public void onApiException(ApiException ex) {
        onFailed(ex);
    }

    public void onFailed(ApiException e) {
    }
}
