/*
 * Receives the refreshed price for the sell form. A STATUS of "0" passes the model to the fragment
 * to fill the price details, and any other status shows the server's MSG as a short toast.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SellRefreshPriceCallback extends HttpCallback {
  final SellFragment fragment;

  SellRefreshPriceCallback(SellFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(Object response) {
    // The cast is unchecked, so this callback must be used only for requests that return a
    // RefreshPriceModel.
    handleRefreshPrice((RefreshPriceModel) response);
  }

  public void handleRefreshPrice(RefreshPriceModel result) {
    if (("0").equals(result.getSTATUS())) {
      fragment.fillPriceDetails(result);

    } else {
      ToastUtils.showShort(fragment.getContext(), result.getMSG());
    }
  }

  /**
   * Failure and finish are both ignored, so the form keeps its previous prices when a request
   * fails.
   */
  @Override public void onFailure(int errorNo, String strMsg) {
  }

  @Override public void onFinish() {
  }
}
