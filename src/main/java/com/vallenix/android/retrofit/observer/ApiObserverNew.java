package com.vallenix.android.retrofit.observer;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one API call: onSuccess with each value, onFailed with the error, then onFinish
 * either way.
 */
public class ApiObserverNew<T> implements Observer<T> {
    public final Object owner;

    public ApiObserverNew() {
        this(null);
    }

    /** The owner (a screen or fragment) is only held for the subclass. */
    public ApiObserverNew(Object owner) {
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
        onFailed(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onSuccess(T t) {
    }

    public void onFailed(Throwable e) {
    }

    public void onFinish() {
    }
}
