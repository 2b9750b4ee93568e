package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * The buy page's quote refresh: STATUS "0" binds the quote, otherwise MSG is shown; the refresh
 * icon stops 300 ms after the request ends.
 */
class BuyRefreshPriceCallback extends HttpCallback<RefreshPriceModel> {
    final BuyFragment fragment;

    BuyRefreshPriceCallback(BuyFragment fragment) {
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
    }

    @Override
    public void onFinish() {
        AppUtils.runOnUIDelayed(new Runnable() {
            @Override
            public void run() {
                fragment.imgRefresh.clearAnimation();
            }
        }, 300L);
    }
}
