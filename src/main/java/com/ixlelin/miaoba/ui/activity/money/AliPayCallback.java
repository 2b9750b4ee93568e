/*
 * Turns the server's Alipay order reply into a payment. Status "0" hands the order to
 * AliPayRunnable on a new thread, and any other status shows the server message. A network failure
 * posts what=2 to the activity handler, and onFinish makes the recharge button clickable again and
 * hides loading.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.os.Message;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.AliPayModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class AliPayCallback extends HttpCallback<AliPayModel> {
  /**
   * Package-visible because AliPayRunnable reads it to build the PayTask and to reach the handler.
   */
  final RechargeActivity activity;

  AliPayCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(AliPayModel t) {
    if ("0".equals(t.getSTATUS())) {
      Runnable payRunnable =
          new AliPayRunnable(this, t);
      // 在子线程中调用支付
      Thread payThread = new Thread(payRunnable);
      payThread.start();
    } else {
      ToastUtils.showShort(activity.mActivity, t.getMSG());
    }
  }

  @Override public void onFailure(int code, String message) {
    Message msg = new Message();
    msg.what = 2;
    activity.handler.sendMessage(msg);
  }

  @Override public void onFinish() {
    activity.rechargeAmountButton.setClickable(true);
    activity.hideLoading();
  }
}
