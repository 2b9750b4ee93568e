/*
 * Presenter for a DepositoryView that loads paged product lists, sends a single item request
 * through topPosition, and wires the retry button of the status view.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.information.DepositoryView;

public class IncomePresenter extends BasePresenter<DepositoryView> {
    Context mContext;

    public IncomePresenter(Context context) {
        this.mContext = context;
    }

    public void bindRetry() {
        getView().getStatusView().setOnRetryClickListener(new RetryClickListener(this));
    }

    public void loadItemDetail(String itemId) {
        addSubscription(mainApi.topPosition(itemId), new PinCallback(this));
    }

    public void loadPagedList(String start, String limit, final boolean addMore) {
        // When logged out no request is made: both text fields show "0.00" and the status view
        // shows empty; RetryClickListener then sends the user to login.
        if (MyApplication.getInstance().isLoggedIn()) {
            addSubscription(mainApi.getPositionProducts(start, limit), new DepositoryCallback(this, start, addMore));
        } else {
            getView().showNotice("0.00");
            getView().showError("0.00");
            getView().getStatusView().showEmpty();
        }
    }
}
