package com.ixlelin.miaoba.net;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands each response model to onSuccess (the caller reads its STATUS), an error to onFailure
 * with the HTTP code (-1 when there is none), and ends with onFinish either way.
 */
public abstract class HttpCallback<T> extends Subscriber<T> {

    public abstract void onSuccess(T model);

    public abstract void onFailure(int code, String message);

    public abstract void onFinish();

    @Override
    public void onNext(T model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onFailure(code, e.getMessage());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
