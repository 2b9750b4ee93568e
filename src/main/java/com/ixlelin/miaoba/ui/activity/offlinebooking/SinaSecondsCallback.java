/*
 * Fetches how many seconds the user holds and stores them on WriteOrderActivity, both as the raw
 * string haveNum and as the int holdSeconds. Any other status, or a network failure, only shows a
 * toast.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 请求拥有秒数回调
 */
class SinaSecondsCallback extends HttpCallback {
    final WriteOrderActivity activity;

    SinaSecondsCallback(WriteOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        applySeconds((SetSinaModel) obj);
    }

    public void applySeconds(SetSinaModel bean) {
        if ("0".equals(bean.getSTATUS())) {
            //拥有秒
            activity.haveNum = bean.getOBJECT().getSeconds();
            // A non-numeric seconds string would make parseInt throw here.
            activity.holdSeconds = Integer.parseInt(activity.haveNum);
        } else {
            ToastUtils.showShort(activity.mContext, bean.getMSG());
            return;
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(activity.mContext, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {

    }
}
