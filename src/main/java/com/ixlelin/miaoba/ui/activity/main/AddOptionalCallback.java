/*
 * Handles the reply to a request sent by OptionalManageListener. A status of "0" is silent, and
 * any other status shows the server message in a toast.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class AddOptionalCallback extends HttpCallback<BaseModel> {
    final OptionalManageListener owner;

    AddOptionalCallback(OptionalManageListener owner) {
        this.owner = owner;
    }

    /**
     * A failed request gives the user no feedback at all.
     */
    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseModel t) {
        if (!("0").equals(t.getSTATUS())) {
            ToastUtils.showShort(owner.activity, t.getMSG());
        }
    }
};
