/*
 * Runs the Alipay payment off the main thread. payV2 blocks until the payment ends, then the
 * result map is posted to the activity's handler as what=1 so the UI thread can act on it.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ixlelin.miaoba.ui.model.AliPayModel;

import java.util.Map;

class AliPayRunnable implements Runnable {
  private final AliPayCallback payCallback;
  private final AliPayModel model;

  AliPayRunnable(AliPayCallback payCallback, AliPayModel model) {
    this.payCallback = payCallback;
    this.model = model;
  }

  @Override public void run() {
    PayTask alipay = new PayTask(payCallback.activity);
    Map<String, String> result = alipay.payV2(model.getOBJECT().getPayInfo(), false);
    Message msg = new Message();
    msg.what = 1;
    msg.obj = result;
    payCallback.activity.handler.sendMessage(msg);
  }
}
