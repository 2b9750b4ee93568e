/*
 * Turns a request's events into onSuccess for each model, onFailure with the HTTP code as text or
 * "-1" for any other error, and onFinish once after either completion or an error.
 */
package com.ixlelin.miaoba.net;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Like HttpCallback, but the failure code is a String.
 */
public abstract class ApiCallBack<T> extends Subscriber<T> {

    public abstract void onSuccess(T model);

    public abstract void onFailure(String code, String message);

    public abstract void onFinish();

    @Override
    public void onNext(T model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        String code = e instanceof HttpException ? String.valueOf(((HttpException) e).code()) : "-1";
        onFailure(code, e.getMessage());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
