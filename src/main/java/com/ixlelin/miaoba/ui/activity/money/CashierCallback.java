/*
 * Handles the cashier-page reply for a recharge. On status "0" with a non-empty result, it opens
 * WebViewActivity titled 收银台 and passes that result as the "content" extra; any other status shows
 * the server message. A failure does nothing beyond hiding loading in onFinish.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.SinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CashierCallback extends HttpCallback<SinaModel> {
  private final RechargeActivity activity;

  CashierCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(SinaModel t) {
    if ("0".equals(t.getSTATUS())) {
      // An empty result means there is no page to show, so nothing opens and no message appears.
      if (!"".equals(t.getOBJECT().getResult())) {
        Intent intent1 = new Intent();
        intent1.putExtra("content", t.getOBJECT().getResult());
        intent1.putExtra("roadlineThemeTitle", "收银台");
        intent1.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent1);
      }
    } else {
      ToastUtils.showShort(activity, t.getMSG());
    }
  }

  @Override public void onFailure(int code, String message) {
  }

  @Override public void onFinish() {
    activity.hideLoading();
  }
}
