/*
 * When the pay-password field reports that input is finished, shows loading and sends the MD5 of
 * the entered password to the server for verification. PayPwdVerifyCallback then acts on the
 * reply.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

class PayPwdInputFinishedListener implements PayEditText.OnInputFinishedListener {
  final PayPwdConfimActivity activity;

  PayPwdInputFinishedListener(PayPwdConfimActivity activity) {
    this.activity = activity;
  }

  @Override public void onInputFinished(String password) {
    // When the user is not logged in, nothing happens and no loading appears.
    if (MyApplication.getInstance().isLoggedIn()) {
      activity.showLoading();
      activity.addSubscription(ApiClients.mainApi.verifyPayPassword(Md5Utils.MD5(password)),
          new PayPwdVerifyCallback(this));
    }
  }
}
