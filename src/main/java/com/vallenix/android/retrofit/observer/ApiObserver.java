package com.vallenix.android.retrofit.observer;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one API call: onSuccess with each value; an error comes as an ApiException to
 * onApiException, which hands it to onFailed; onFinish follows either way.
 */
public class ApiObserver<T> implements Observer<T> {
    public final Object owner;

    public ApiObserver() {
        this(null);
    }

    /** The owner (a screen or fragment) is only held for the subclass. */
    public ApiObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onApiException(e instanceof ApiException ? (ApiException) e : new ApiException(e));
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onSuccess(T t) {
    }

    public void onApiException(ApiException ex) {
        onFailed(ex);
    }

    public void onFailed(ApiException e) {
    }

    public void onFinish() {
    }
}
