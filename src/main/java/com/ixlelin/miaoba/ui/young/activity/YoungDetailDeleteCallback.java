/*
 * Reports the result of removing the stock from the user's optional list. Every failure path ends
 * in loadSelfSelectState(), so the button is reset from the server.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class YoungDetailDeleteCallback extends HttpCallback<BaseModel> {
    final YoungDetailActivity activity;

    YoungDetailDeleteCallback(YoungDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel model) {
        // Only STATUS "0" counts as a deleted entry, and it just shows a toast. Any other status
        // shows the server's MSG before reloading.
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(activity, "删除成功");
        } else {
            ToastUtils.showShort(activity, model.getMSG());
            activity.loadSelfSelectState();
        }
    }

    /**
     * A failed delete asks the server for the button's real state.
     */
    @Override
    public void onFailure(int num, String result) {
        activity.loadSelfSelectState();
    }

    @Override
    public void onFinish() {
    }


}
