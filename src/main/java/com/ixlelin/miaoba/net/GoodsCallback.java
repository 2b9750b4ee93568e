package com.ixlelin.miaoba.net;

import rx.Subscriber;

/**
 * Hands each response model to onSuccess; onFinish runs after the response or an error.
 */
public abstract class GoodsCallback<T> extends Subscriber<T> {

    public abstract void onSuccess(T model);

    protected abstract void onFinish();

    @Override
    public void onNext(T model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
