/*
 * Handles the bank-card list request for BankCardActivity. On success it stores the list on the
 * activity, hands it to the adapter and switches the status view. On failure it shows a toast and
 * picks an error or no-network view. onFinish hides the loading indicator whichever path ran.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BankCardModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class BankCardListCallback extends HttpCallback {
    final BankCardActivity activity;

    BankCardListCallback(BankCardActivity bankCardActivity) {
        this.activity = bankCardActivity;
    }

    @Override
    public void onSuccess(Object result) {
        this.handleCardList((BankCardModel)result);
    }

    public void handleCardList(BankCardModel model) {
        // A STATUS of "0" marks success. Any other value shows the server's MSG as a short toast
        // and leaves the stored list and status view as they were.
        if ("0".equals(model.getSTATUS())) {
            // The adapter always gets the new list, so a deleted last card leaves no row. An empty
            // list shows the empty view instead of the content.
            this.activity.bankCards = model.getLIST();
            this.activity.adapter.setBankCards(this.activity.bankCards);
            if (model.getLIST().size() > 0) {
                this.activity.commonstatusview.showContent();
            } else {
                this.activity.commonstatusview.showEmpty();
            }
        } else {
            ToastUtils.showShort(this.activity.mActivity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        ToastUtils.showShort(this.activity.getApplicationContext(), "网络拥堵,请稍后重试");
        // A failure while the device is connected shows the error view; without a connection it
        // shows the no-network view. The toast appears in both cases.
        if (NetConnectedUtils.isConnected(this.activity)) {
            this.activity.commonstatusview.showError();
        } else {
            this.activity.commonstatusview.showNoNetwork();
        }

    }

    @Override
    public void onFinish() {
        this.activity.hideLoading();
    }
}
