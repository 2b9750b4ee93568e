/*
 * Starts a WeChat payment from the server's prepay reply. On status "0" it copies the order fields
 * into a PayReq and sends it through an IWXAPI registered with the reply's app id; otherwise it
 * shows the server message. As in AliPayCallback, a network failure posts what=2 to the activity
 * handler.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.os.Message;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.WeChatModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class WeChatPayCallback extends HttpCallback<WeChatModel> {
  private final RechargeActivity activity;

  WeChatPayCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(WeChatModel t) {
    if ("0".equals(t.getSTATUS())) {
      PayReq req = new PayReq();
      // Every PayReq field, including sign, comes from the server reply, so the app computes no
      // signature itself and passes each value unchanged.
      req.appId = t.getOBJECT().getAppid();
      req.partnerId = t.getOBJECT().getMch_id();
      req.prepayId = t.getOBJECT().getPrepay_id();
      req.packageValue = t.getOBJECT().getPackages();
      req.nonceStr = t.getOBJECT().getNoncestr();
      req.timeStamp = t.getOBJECT().getTimeStamp();
      req.sign = t.getOBJECT().getSign();
      IWXAPI api = WXAPIFactory.createWXAPI(activity.mActivity, t.getOBJECT().getAppid(), false);
      api.registerApp(t.getOBJECT().getAppid());
      api.sendReq(req);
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
