/*
 * Handles the seconds response that DetailCallback.onFinish requests for a logged-in user, and
 * stores the value in the activity's userTime. onFailure and onFinish do nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 查询新浪秒数
 */

class SinaSecondsCallback extends HttpCallback<SetSinaModel> {

    private final DetailCallback detailCallback;

    SinaSecondsCallback(DetailCallback callback) {
        this.detailCallback = callback;
    }

    @Override
    public void onSuccess(SetSinaModel model) {
        handleSinaResult(model);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {

    }


    public void handleSinaResult(SetSinaModel model) {
        // On STATUS "0", a null or empty Seconds leaves userTime unchanged. Otherwise the string
        // must parse as an int, so "45" sets userTime to 45. Other statuses show the server MSG.
        if ("0".equals(model.getSTATUS())) {
            if (model.getOBJECT().getSeconds() != null && !"".equals(model.getOBJECT().getSeconds())) {
                detailCallback.activity.userTime = Integer.parseInt(model.getOBJECT().getSeconds());
            }
        } else {
            ToastUtils.showShort(detailCallback.activity.context, model.getMSG());
        }
    }
}
