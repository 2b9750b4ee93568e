package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Shows the result of an add request as a toast. A STATUS of "0" means success; any other value
 * shows the server's MSG. A refused or failed add asks the server for the button's real state.
 */
class AddResultCallback extends HttpCallback<BaseModel> {
    final YoungDetailActivity activity;

    AddResultCallback(YoungDetailActivity youngDetailActivity) {
        activity = youngDetailActivity;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(activity, "添加成功");
        } else {
            ToastUtils.showShort(activity, model.getMSG());
            activity.loadSelfSelectState();
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.loadSelfSelectState();
    }

    @Override
    public void onFinish() {
    }
}
