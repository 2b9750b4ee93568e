/*
 * Reports the server's payment confirmation. Status "0" shows a 支付成功 toast, other statuses stay
 * silent, and a network failure shows a network-busy toast; onFinish does nothing.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class PaySuccessCallback extends HttpCallback<BaseModel> {
  private final RechargeActivity activity;

  PaySuccessCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(BaseModel t) {
    if ("0".equals(t.getSTATUS())) {
      ToastUtils.showShort(activity.context, "支付成功");
    }
  }

  @Override public void onFailure(int code, String message) {
    ToastUtils.showShort(activity.context, "网络拥堵,请稍后重试");
  }

  @Override public void onFinish() {

  }
}
