/*
 * Handles the CheckNumModel response for PreBuyConfirmActivity. onFailure and onFinish do nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CheckNumModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class PreBuyNumCallback extends HttpCallback<CheckNumModel> {

    private final PreBuyConfirmActivity activity;

    PreBuyNumCallback(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CheckNumModel model) {
        showCheckNum(model);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {

    }


    public void showCheckNum(CheckNumModel model) {
        // On STATUS "0", llCanbuynum becomes clickable and tvNum shows the returned num. Any other
        // status leaves both as they were and shows the server MSG.
        if ("0".equals(model.getSTATUS())) {
            activity.llCanbuynum.setClickable(true);
            activity.tvNum.setText(model.getOBJECT().getNum());
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

}
