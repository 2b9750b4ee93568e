package com.ixlelin.miaoba.net;

import android.content.Context;

import com.ixlelin.miaoba.base.BaseActivity;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands a model whose STATUS is "0" to onSuccess and any other to onFail; an error goes to
 * onMyError. With showLoading set and a BaseActivity as context, the loading view is shown for
 * the request's duration.
 */
public abstract class Callback<T> extends Subscriber<T> {
    private final Context context;
    private final boolean showLoading;

    public Callback(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T model);

    public abstract void onFail(T model);

    public abstract void onMyError(ApiException error);

    @Override
    public void onStart() {
        if (showLoading && context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void onNext(T model) {
        if ("0".equals(status(model))) {
            onSuccess(model);
        } else {
            onFail(model);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onMyError(new ApiException(code, e.getMessage(), e));
    }

    @Override
    public void onCompleted() {
        hideLoading();
    }

    private void hideLoading() {
        if (showLoading && context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }

    private static String status(Object model) {
        try {
            return model == null ? null : (String) model.getClass().getMethod("getSTATUS").invoke(model);
        } catch (Exception e) {
            return null;
        }
    }
}
