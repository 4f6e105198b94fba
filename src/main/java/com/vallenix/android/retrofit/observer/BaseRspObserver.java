package com.vallenix.android.retrofit.observer;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an API call that replies with a BaseRsp: a success reply hands its data to
 * onSuccess (and so to onResult); a failure reply becomes onFailed with an
 * ApiRspContentException; onFinish follows either way.
 */
public class BaseRspObserver<T> implements Observer<BaseRsp<T>> {
    public final Object owner;

    public BaseRspObserver() {
        this(null);
    }

    /** The owner (a screen or fragment) is only held for the subclass. */
    public BaseRspObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull BaseRsp<T> rsp) {
        if (rsp.isSuccess()) {
            onSuccess(rsp.getData());
        } else {
            onFailed(rsp.getCode(), new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onFailed(BaseApiObserver.errorCode(e), e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onSuccess(@NonNull T data) {
        onResult(data);
    }

    public void onResult(@NonNull T data) {
    }

    public void onFailed(int code, Throwable e) {
    }

    public void onFinish() {
    }
}
