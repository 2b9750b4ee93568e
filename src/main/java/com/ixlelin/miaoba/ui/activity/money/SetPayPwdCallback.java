/*
 * Handles the server reply for starting pay-password setup. Status "0" with a non-empty result
 * opens WebViewActivity titled 设置支付密码 and passes the result as the "roadlineThemeUrl" extra. Any
 * other status shows the server message, and onFinish hides the loading that
 * SetPayPwdDialogListener showed.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SetPayPwdCallback extends HttpCallback<SetSinaModel> {
  private final SetPayPwdDialogListener dialogListener;

  SetPayPwdCallback(SetPayPwdDialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  @Override public void onSuccess(SetSinaModel t) {
    if ("0".equals(t.getSTATUS())) {
      // An empty result opens nothing and shows no message; request failures are silent as well.
      if (!"".equals(t.getOBJECT().getResult())) {
        Intent intent1 = new Intent();
        intent1.putExtra("roadlineThemeUrl", t.getOBJECT().getResult());
        intent1.putExtra("roadlineThemeTitle", "设置支付密码");
        intent1.setClass(dialogListener.activity, WebViewActivity.class);
        dialogListener.activity.startActivity(intent1);
      }
    } else {
      ToastUtils.showShort(dialogListener.activity, t.getMSG());
    }
  }

  @Override public void onFailure(int code, String message) {

  }

  @Override public void onFinish() {
    dialogListener.activity.hideLoading();
  }
}
