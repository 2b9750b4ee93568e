/*
 * Handles the first step of loading WithDrawActivity. On status "0", it sets accountState to "1"
 * when the card list is non-empty and "0" when it is empty, then requests the user's purse with
 * WithDrawMoneyCallback, which reads that state. A bad status toasts the reply's message, and a
 * failure toasts a network-busy notice.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BankCardModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class WithDrawBankCardCallback extends HttpCallback {

    final WithDrawActivity activity;

    WithDrawBankCardCallback(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        BankCardModel model = (BankCardModel) result;
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                activity.accountState = "1";
            } else {
                activity.accountState = "0";
            }
            // 获取用户的提现金额
            activity.addSubscription(ApiClients.mainApi.getUserPurse(), new WithDrawMoneyCallback(this));
        } else {
            ToastUtils.showShort(activity.mActivity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(activity.mActivity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
