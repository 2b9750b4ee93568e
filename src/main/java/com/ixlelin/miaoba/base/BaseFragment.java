package com.ixlelin.miaoba.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments: creates and attaches the presenter, inflates getLayoutId(), binds
 * the views, runs initView, reports onVisible/onInvisible as the fragment is shown to the user or
 * leaves, and ties the requests started through addSubscription to its view.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    /**
     * The same presenter under both names used by the fragments.
     */
    public P presenter;
    public P mPresenter;

    private CompositeSubscription compositeSubscription;
    private boolean viewCreated;
    private boolean shown;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView(view);
        viewCreated = true;
        dispatchVisibility();
    }

    protected abstract int getLayoutId();

    /**
     * @return the fragment's presenter, or null
     */
    protected abstract P createPresenter();

    protected void initView(View view) {
    }

    /**
     * The fragment has become visible to the user (its view exists).
     */
    public void onVisible() {
    }

    /**
     * The fragment is no longer visible to the user.
     */
    public void onInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    private void dispatchVisibility() {
        boolean visible = viewCreated && getUserVisibleHint() && !isHidden();
        if (visible != shown) {
            shown = visible;
            if (visible) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread; the subscription ends with
     * the fragment's view.
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void onDestroyView() {
        if (shown) {
            shown = false;
            onInvisible();
        }
        viewCreated = false;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
