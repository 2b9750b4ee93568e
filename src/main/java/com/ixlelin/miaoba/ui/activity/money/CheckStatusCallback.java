/*
 * Copies the account's four pay status flags from the first record of the server's list into
 * RechargeActivity fields. A non-"0" status shows the server message, and failures are ignored.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CheckModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CheckStatusCallback extends HttpCallback<CheckModel> {
  private final RechargeActivity activity;

  CheckStatusCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(CheckModel t) {
    if ("0".equals(t.getSTATUS())) {
      // Needs LIST to hold at least one entry whenever status is "0"; an empty list throws on
      // get(0).
      activity.payActivationStatus = t.getLIST().get(0).getPayActivationStatus();
      activity.payCertificationStatus = t.getLIST().get(0).getPayCertificationStatus();
      activity.payBankcardStatus = t.getLIST().get(0).getPay_bankcard_status();
      activity.payPasswordStatus = t.getLIST().get(0).getPay_password_status();
    } else {
      ToastUtils.showShort(activity, t.getMSG());
    }
  }

  @Override public void onFailure(int code, String message) {
  }

  @Override public void onFinish() {

  }
}
