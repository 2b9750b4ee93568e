/*
 * Handles the reply that gives how many units can be bought. On status "0" it stores the number in
 * inputTime, shows it in tvNum and makes llCanbuynum clickable; any other status shows the server
 * message.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CheckNumModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CheckNumCallback extends HttpCallback {
    final BuyActivity activity;

    CheckNumCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        applyCheckNum((CheckNumModel) object);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }

    public void applyCheckNum(CheckNumModel model) {
        if ("0".equals(model.getSTATUS())) {
            activity.llCanbuynum.setClickable(true);
            // The number must be a plain integer string, or parseInt throws.
            activity.inputTime = Integer.parseInt(model.getOBJECT().getNum());
            activity.tvNum.setText(model.getOBJECT().getNum());
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }
}
