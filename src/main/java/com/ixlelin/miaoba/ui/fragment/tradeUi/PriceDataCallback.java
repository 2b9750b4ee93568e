/*
 * Handles the sell page's quote reply: a STATUS of "0" passes the whole model to the fragment's
 * applyPriceModel, and any other status shows the reply's MSG as a short toast.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Applies a fresh quote to the sell page and stops the refresh icon.
 */
class PriceDataCallback extends HttpCallback<RefreshPriceModel> {
  final SellFragment fragment;

  PriceDataCallback(SellFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(RefreshPriceModel model) {
    if ("0".equals(model.getSTATUS())) {
      fragment.applyPriceModel(model);
    } else {
      ToastUtils.showShort(fragment.getContext(), model.getMSG());
    }
  }

  @Override public void onFailure(int code, String message) {
  }

  @Override public void onFinish() {
    // The null check makes the finish step do nothing when imgRefresh is not set.
    if (fragment.imgRefresh != null) {
      fragment.imgRefresh.clearAnimation();
    }
  }
}
