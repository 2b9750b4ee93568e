/*
 * Receives the pay request result for MainOrderPayActivity. Status "0" shows a success toast and
 * closes the screen. Any other status shows the server's MSG text and leaves the screen open for
 * another try.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class MainOrderPayResultCallback extends HttpCallback<BaseModel> {
  final MainOrderPayActivity activity;

  MainOrderPayResultCallback(MainOrderPayActivity activity) {
    this.activity=activity;
  }

    @Override
    public void onSuccess(BaseModel t) {
        if ("0".equals(t.getSTATUS())) {
            ToastUtils.showShort(activity, "支付成功");
            activity.finish();
        } else {
            ToastUtils.showShort(activity, t.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
