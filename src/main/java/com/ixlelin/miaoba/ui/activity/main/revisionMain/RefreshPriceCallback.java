/*
 * Applies a price refresh reply: status "0" passes the model to BuyActivity.bindQuote, and any
 * other status shows the server message.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RefreshPriceCallback extends HttpCallback {
    final BuyActivity activity;

    RefreshPriceCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        applyRefreshPrice((RefreshPriceModel) object);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    public void applyRefreshPrice(RefreshPriceModel model) {
        if ("0".equals(model.getSTATUS())) {
            activity.bindQuote(model);
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFinish() {
        // Runs from onFinish whatever the outcome, and waits 300 ms before
        // ClearRefreshAnimRunnable stops the refresh icon's animation.
        AppUtils.runOnUIDelayed(new ClearRefreshAnimRunnable(this), 300);
    }
}
