/*
 * Starts a UnionPay payment from the server's order reply. Status "0" with a non-null, non-empty
 * trade number calls UPPayAssistEx.startPay with mode "00", and any other status shows the server
 * message. onFinish makes the recharge button clickable again and hides loading.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.unionpay.UPPayAssistEx;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.UnionModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class UnionPayCallback extends HttpCallback<UnionModel> {
  private final RechargeActivity activity;

  UnionPayCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(UnionModel t) {
    if ("0".equals(t.getSTATUS())) {
      // A missing or empty trade number fails silently: no payment starts and no message shows.
      if (t.getOBJECT().getOutTradeNo() != null && !"".equals(t.getOBJECT().getOutTradeNo())) {
        // 调起银联支付
        UPPayAssistEx.startPay(activity, null, null, t.getOBJECT().getOutTradeNo(), "00");
      }
    } else {
      // 显示失败的原因
      ToastUtils.showShort(activity.mActivity, t.getMSG());
    }
  }

  @Override public void onFailure(int code, String message) {
  }

  @Override public void onFinish() {
    activity.rechargeAmountButton.setClickable(true);
    activity.hideLoading();
  }
}
