package com.vallenix.android.retrofit.observer;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.exception.ApiRspContentException;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * Observer of one API call: onSuccess with each value, onFailed with the error's code (the
 * server's code, the HTTP status, or -1), then onFinish either way.
 */
public class BaseApiObserver<T> implements Observer<T>, SingleObserver<T> {
    public final Object owner;

    public BaseApiObserver() {
        this(null);
    }

    /** The owner (a screen or fragment) is only held for the subclass. */
    public BaseApiObserver(Object owner) {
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
        onFailed(errorCode(e), e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public static int errorCode(Throwable e) {
        if (e instanceof ApiRspContentException) {
            return ((ApiRspContentException) e).code;
        }
        if (e instanceof HttpException) {
            return ((HttpException) e).code();
        }
        return -1;
    }

    public void onSuccess(@NonNull T t) {
    }

    public void onFailed(int code, Throwable e) {
    }

    public void onFinish() {
    }
}
