package com.ixlelin.miaoba.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.app.ActivityStack;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: lays out getLayoutId(), binds the views, creates and attaches the
 * presenter, runs the init hooks, keeps the activity in ActivityStack and ties the requests
 * started through addSubscription to its life.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * The same presenter under both names used by the screens.
     */
    public BasePresenter presenter;
    public BasePresenter mPresenter;

    /**
     * This activity, under the names used by the screens and their listeners.
     */
    public Context context;
    public Context mContext;
    public Activity mActivity;

    private CompositeSubscription compositeSubscription;
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        mActivity = this;
        ActivityStack.addActivity(this);
        // 0 means the screen has no layout of its own
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        ButterKnife.bind(this);
        presenter = createPresenter();
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
        initStatusBar();
        initViews();
        initData();
    }

    /**
     * @return the layout resource of the screen, or 0 for none
     */
    protected abstract int getLayoutId();

    /**
     * @return the screen's presenter, or null
     */
    protected abstract BasePresenter createPresenter();

    protected void initStatusBar() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread; the subscription ends with
     * this activity.
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
        ActivityStack.activities.remove(this);
        super.onDestroy();
    }
}
