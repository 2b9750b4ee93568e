/*
 * Handles the answer to the quote request made when the buy page opens. A good status hands the
 * whole model to BuyFragment.bindPriceModel, and onFinish does nothing, so there is no loading
 * state to close here.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * The quote loaded when the page opens with a code: STATUS "0" binds it, otherwise MSG is shown.
 */
class InitRefreshCallback extends HttpCallback<RefreshPriceModel> {
    final BuyFragment fragment;

    InitRefreshCallback(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RefreshPriceModel model) {
        if ("0".equals(model.getSTATUS())) {
            fragment.bindPriceModel(model);
        } else {
            ToastUtils.showShort(fragment.getContext(), model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // The failure code and message are ignored, so every transport failure shows the same
        // fixed network-busy text.
        ToastUtils.showShort(fragment.getContext(), "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }
}
