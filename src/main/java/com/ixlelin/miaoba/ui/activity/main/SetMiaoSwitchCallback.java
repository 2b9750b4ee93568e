/*
 * Handles the reply to a switch change that was sent with a flag of "1" or "2".
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SetMiaoSwitchCallback extends HttpCallback<BaseModel> {
    final SetMiaoActivity activity;
    final String flag;

    SetMiaoSwitchCallback(SetMiaoActivity setMiaoActivity, String flag) {
        this.activity = setMiaoActivity;
        this.flag = flag;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            // Only on status "0" is the flag copied into the logged-in user's model, so the cached
            // setting follows the server. Flag "1" toasts open and "2" toasts closed.
            MyApplication.getInstance().getLoginModel().getOBJECT().setMiaochatAlertFlag(flag);
            if ("1".equals(flag)) {
                ToastUtils.showShort(activity, "打开");
            } else if ("2".equals(flag)) {
                ToastUtils.showShort(activity, "关闭");
            }
        } else {
            // Other statuses show the server message and leave the stored flag unchanged.
            ToastUtils.showShort(activity, baseModel.getMSG());
        }

    }

    @Override
    public void onFailure(int errCode, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
