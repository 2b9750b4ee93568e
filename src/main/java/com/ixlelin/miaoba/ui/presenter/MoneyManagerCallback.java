/*
 * Handles the user purse reply requested by MoneyManagerPresenter.loadMoneyManager. It hides the
 * loading indicator first, then shows the model on the view when STATUS is "0", or toasts the
 * server's MSG otherwise. Transport failures go to the presenter's handleFailure.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.comment.view.MoneyManagerView;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class MoneyManagerCallback extends HttpCallback<MoneyManagerModel> {
    final MoneyManagerPresenter presenter;

    MoneyManagerCallback(MoneyManagerPresenter moneyManagerPresenter) {
        this.presenter = moneyManagerPresenter;
    }

    public void onSuccess(MoneyManagerModel moneyManagerModel) {
        handleMoneyManager(moneyManagerModel);
    }

    public void handleMoneyManager(MoneyManagerModel moneyManagerModel) {
        // This runs before the status check, so both the success and the error-status branch end
        // the loading view started in loadMoneyManager.
        this.presenter.getActivity().hideLoading();
        if ("0".equals(moneyManagerModel.getSTATUS())) {
            this.presenter.getView().showMoneyManager(moneyManagerModel);
        } else {
            ToastUtils.showShort(this.presenter.mContext, moneyManagerModel.getMSG());
        }
    }

    public void onFailure(int i, String str) {
        this.presenter.handleFailure(i, str);
    }

    public void onFinish() {
    }
}
