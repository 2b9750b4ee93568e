/*
 * Presenter for the wallet screen that shows a loading view and requests the user's purse from
 * mainApi, handing the reply to MoneyManagerCallback.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.MoneyManagerView;

public class MoneyManagerPresenter extends BasePresenter<MoneyManagerView> {
    Context mContext = null;

    public MoneyManagerPresenter(Context context) {
        this.mContext = context;
    }

    public void loadMoneyManager() {
        // Loading is shown before subscribing, and MoneyManagerCallback hides it when a reply
        // arrives.
        getActivity().showLoading();
        addSubscription(mainApi.getUserPurse(), new MoneyManagerCallback(this));
    }
}
