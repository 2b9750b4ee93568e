/*
 * Stores the server's seconds value into holdNum of DetailsActivity.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SecondsCallback extends HttpCallback {
    final DetailsActivity activity;

    SecondsCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(Object model) {
      updateSeconds((SetSinaModel) model);
    }

    @Override public void onFailure(int code, String msg) {

    }

    @Override public void onFinish() {
    }
    public void updateSeconds(SetSinaModel model){
        if (("0").equals(model.getSTATUS())) {
            // A null or empty value keeps the previous holdNum; a non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            if (model.getOBJECT().getSeconds() != null && !("").equals(model.getOBJECT().getSeconds())) {
                activity.holdNum = Integer.parseInt(model.getOBJECT().getSeconds());
            }
        } else {
            // A failing status shows the server message through the activity's mContext, while
            // network failures stay silent.
            ToastUtils.showShort(activity.mContext, model.getMSG());
        }
    }
};
