/*
 * Fills ToUserCardActivity's balance views from a reply with status "0". sinaYue gets the result,
 * and sinaTotalRecive gets the bonus after a fixed label. Any other status toasts the reply's
 * message.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class ToUserCardBalanceCallback extends HttpCallback {

    final ToUserCardActivity activity;

    ToUserCardBalanceCallback(ToUserCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        SetSinaModel model = (SetSinaModel) result;
        if ("0".equals(model.getSTATUS())) {
            activity.sinaYue.setText(model.getOBJECT().getResult());
            // The bonus is joined as text, so a bonus of 1.25 shows as the label, two spaces, then
            // 1.25.
            activity.sinaTotalRecive.setText("累计余额利息收益  " + model.getOBJECT().getBonus());
        } else {
            ToastUtils.showShort(activity.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
