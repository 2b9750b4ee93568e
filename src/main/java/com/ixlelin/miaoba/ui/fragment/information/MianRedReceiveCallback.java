/*
 * Handles the HTTP reply for MianRedActivity's receive request. On success it changes the text of
 * the activity's close view and shows a short toast.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class MianRedReceiveCallback extends HttpCallback<BaseModel> {
    final MianRedActivity activity;

    MianRedReceiveCallback(MianRedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Only a STATUS of "0" counts as success. Any other status, null included, since equals is
        // called on the literal, leaves the screen as it is.
        if ("0".equals(baseModel.getSTATUS())) {
            activity.close.setText("立即查看");
            ToastUtils.showShort(activity, "领取成功");
        }
    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public void onFailure(int i, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
