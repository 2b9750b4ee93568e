/*
 * Handles the price refresh response like the plain refresh callback, applying prices on a "0"
 * STATUS and toasting MSG otherwise, and also stops the refresh icon's animation when the request
 * finishes.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class SellActivityRefreshCallbackWithAnimation extends HttpCallback<RefreshPriceModel> {

  final SellActivity activity;

  SellActivityRefreshCallbackWithAnimation(SellActivity activity) {
    this.activity = activity;
  }

  public void onFailure(int errorNo, String message) {}

  public void onFinish() {
    // Clearing is posted 300 ms later through AppUtils.runOnUIDelayed rather than done here, so
    // the icon keeps spinning briefly.
    AppUtils.runOnUIDelayed(new SellActivityRefreshAnimationStopper(this), 300L);
  }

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
