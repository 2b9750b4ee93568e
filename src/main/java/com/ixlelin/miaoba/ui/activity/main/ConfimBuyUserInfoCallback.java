package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

/**
 * The purse read again on each resume (also back from recharge): the fee and the balance check are
 * applied as ConfimBuyFeeCallback does, then the fee coupons are loaded (ConfimBuyFreeListCallback),
 * which needs that fee.
 */
class ConfimBuyUserInfoCallback extends HttpCallback {
    final ConfimBuyActivity activity;

    ConfimBuyUserInfoCallback(ConfimBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        MoneyManagerModel model = (MoneyManagerModel) object;
        new ConfimBuyFeeCallback(activity).applyBalanceCheck(model);
        if ("0".equals(model.getSTATUS())) {
            activity.addSubscription(ApiClients.mainApi.getUserFeeCoupons(), new ConfimBuyFreeListCallback(activity));
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }
}
