/*
 * Handles the sell screen's price refresh: a response whose STATUS is "0" goes to
 * SellFragment.updatePriceData, any other status shows its MSG as a short toast, and onFinish
 * clears the refresh icon animation after a 300 ms delay.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RefreshPriceCallback extends HttpCallback {
    final SellFragment fragment;

    RefreshPriceCallback(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The response object is cast to RefreshPriceModel, so a different type throws
        // ClassCastException.
        handleRefreshPrice((RefreshPriceModel) data);
    }

    public void handleRefreshPrice(RefreshPriceModel model) {
        if ("0".equals(model.getSTATUS())) {
            this.fragment.updatePriceData(model);
        } else {
            ToastUtils.showShort(this.fragment.getContext(), model.getMSG());
        }
    }

    /**
     * Failures show nothing to the user here.
     */
    @Override
    public void onFailure(int errorNo, String errorMsg) {
    }

    @Override
    public void onFinish() {
        // The animation is cleared through a delayed ClearRefreshAnimationTask rather than
        // directly in this method.
        AppUtils.runOnUIDelayed(new ClearRefreshAnimationTask(this), 300L);
    }
}
