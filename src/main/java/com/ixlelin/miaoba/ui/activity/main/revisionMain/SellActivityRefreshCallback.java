/*
 * Receives the price refresh response for SellActivity: a STATUS of "0" passes the model to
 * applyRefreshPrice, any other status shows the model's MSG as a short toast. Failures and
 * completion are ignored.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SellActivityRefreshCallback extends HttpCallback<RefreshPriceModel> {
  final SellActivity activity;

  SellActivityRefreshCallback(SellActivity activity) {
    this.activity = activity;
  }

  public void onFailure(int errorNo, String message) {}

  public void onFinish() {}

  public void onSuccess(RefreshPriceModel m) {
    handleRefreshPrice(m);
  }

  public void handleRefreshPrice(RefreshPriceModel m) {
    if (("0").equals(m.getSTATUS())) {
      activity.applyRefreshPrice(m);
    } else {
      ToastUtils.showShort(activity, m.getMSG());
    }
  }
}
