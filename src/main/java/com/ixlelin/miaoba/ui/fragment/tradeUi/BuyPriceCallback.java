/*
 * Handles the quote reply for BuyFragment. Status "0" passes the model to applyPriceData, and any
 * other status shows its MSG as a toast.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Applies a fresh quote of the held code to the buy page.
 */
class BuyPriceCallback extends HttpCallback<RefreshPriceModel> {
  final BuyFragment fragment;

  BuyPriceCallback(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(RefreshPriceModel model) {
    // Only status "0" counts as success.
    if ("0".equals(model.getSTATUS())) {
      fragment.applyPriceData(model);
    } else {
      ToastUtils.showShort(fragment.getContext(), model.getMSG());
    }
  }

  /**
   * A transport failure is left silent, and the page keeps its old quote.
   */
  @Override public void onFailure(int code, String message) {
  }

  @Override public void onFinish() {
  }
}
