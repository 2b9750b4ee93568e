package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SortOptionalCallback extends HttpCallback<BaseModel> {
    final OptionalManageListener owner;

    SortOptionalCallback(OptionalManageListener owner) {
        this.owner = owner;
    }

    /**
     * Silent on status "0"; any other status shows the server message. Network failures show
     * the busy-network toast.
     */
    @Override public void onSuccess(BaseModel model) {
        if(!("0").equals(model.getSTATUS())){
            ToastUtils.showShort(owner.activity,model.getMSG());
        }
    }

    @Override public void onFailure(int code, String msg) {
        ToastUtils.showShort(owner.activity, "网络拥堵,请稍后重试");
    }

    @Override public void onFinish() {
    }
};
