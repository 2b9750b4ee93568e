/*
 * Acts on the pay-password check. On status "0" it opens WithDrawSmsCodeActivity with the confirm
 * activity's money and bankId as the "money" and "cardId" extras, then removes the confirm
 * activity from ActivityStack 600 ms later. Otherwise it shows the server message, or a
 * network-busy toast when the request fails.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.password.WithDrawSmsCodeActivity;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class PayPwdVerifyCallback extends HttpCallback<BaseModel> {
  /**
   * Package-visible so that WithDrawSmsCodeNavigationTask and this callback can reach the confirm
   * activity through inputListener.activity.
   */
  final PayPwdInputFinishedListener inputListener;

  PayPwdVerifyCallback(PayPwdInputFinishedListener inputListener) {
    this.inputListener = inputListener;
  }

  @Override public void onSuccess(BaseModel t) {
    if ("0".equals(t.getSTATUS())) {
      Intent smsPayIntent = new Intent();
      smsPayIntent.setClass(inputListener.activity, WithDrawSmsCodeActivity.class);
      smsPayIntent.putExtra("money", inputListener.activity.money);
      smsPayIntent.putExtra("cardId", inputListener.activity.bankId);
      inputListener.activity.startActivity(smsPayIntent);
      AppUtils.runOnUIDelayed(new WithDrawSmsCodeNavigationTask(this), 600L);
    } else {
      ToastUtils.showShort(inputListener.activity.mActivity, t.getMSG());
    }
  }

  @Override public void onFailure(int code, String message) {
    ToastUtils.showShort(inputListener.activity.mActivity, "网络拥堵,请稍后重试");
  }

  @Override public void onFinish() {
    inputListener.activity.hideLoading();
  }
}
