/*
 * Presenter for the completed-transaction list. loadList requests a page through
 * mainApi.getSuccessTransactions for a logged-in user and shows the empty state otherwise, and
 * bindRetry attaches RecordListRetryListener to the status view's retry button.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.HaveDelegateView;

public class RecordListPresenter extends BasePresenter<HaveDelegateView> {
    Context mContext = null;

    public RecordListPresenter(Context context) {
        this.mContext = context;
    }

    public void bindRetry() {
        // Reads getView() without a null check, so it needs an attached view.
        getView().getStatusView().setOnRetryClickListener(new RecordListRetryListener(this));
    }

    public void loadList(String pageNo, String pageSize, String countryId, String currencyId) {
        if (MyApplication.getInstance().isLoggedIn()) {
            // pageNo is handed to RecordListCallback along with the presenter.
            addSubscription(mainApi.getSuccessTransactions(pageNo, pageSize, countryId, currencyId), new RecordListCallback(this, pageNo));
        } else {
            // A logged-out user gets no request at all, only the empty state.
            getView().getStatusView().showEmpty();
        }
    }
}
