package com.ixlelin.miaoba.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.ApiService;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters. The view (an activity or fragment) is attached by BaseActivity and
 * BaseFragment; the requests started through addSubscription end when it is detached.
 */
public class BasePresenter<V> {

    /**
     * The app's server API, under the names used by the presenters.
     */
    public static ApiService apiService = ApiClients.mainApi;
    public static ApiService mainApi = ApiClients.mainApi;
    public static ApiService tradeApi = ApiClients.mainApi;
    public static ApiService UserApi = ApiClients.mainApi;
    public static ApiService TradeApi = ApiClients.mainApi;

    private V view;
    private CompositeSubscription compositeSubscription;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    public V getView() {
        return view;
    }

    public V getMvpView() {
        return view;
    }

    /**
     * A request failed: ends the loading dialog and shows the message.
     */
    public void handleFailure(int code, String message) {
        hideLoading();
        Context context = getContext();
        if (context != null && message != null) {
            com.ixlelin.miaoba.utils.ToastUtils.showShort(context, message);
        }
    }

    public void handleError(int code, String message) {
        handleFailure(code, message);
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * The activity of the attached view: the view itself, or the activity holding the fragment.
     */
    public BaseActivity getActivity() {
        Context context = getContext();
        return context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    public Context getContext() {
        if (view instanceof Activity) {
            return (Activity) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return null;
    }

    /**
     * Shows the loading dialog of the view's activity.
     */
    public void showLoading() {
        BaseActivity activity = getActivity();
        if (activity != null) {
            activity.showLoading();
        }
    }

    public void hideLoading() {
        BaseActivity activity = getActivity();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
