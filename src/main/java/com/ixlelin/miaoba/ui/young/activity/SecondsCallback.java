/*
 * Reads the seconds value from a server reply into the detail screen's currentPage, which
 * OrderClickListener later compares with videoPath. A status other than "0" toasts the server's
 * message instead.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SecondsCallback extends HttpCallback<SetSinaModel> {

    final GoodsDetailCallback holder;

    SecondsCallback(GoodsDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(SetSinaModel result) {
        applySeconds(result);
    }

    @Override
    public void onFailure(int status, String errorMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void applySeconds(SetSinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            // A null or empty value leaves currentPage unchanged. A non-numeric value makes
            // parseInt throw NumberFormatException.
            if (model.getOBJECT().getSeconds() != null && !"".equals(model.getOBJECT().getSeconds())) {
                holder.activity.currentPage = Integer.parseInt(model.getOBJECT().getSeconds());
            }
        } else {
            ToastUtils.showShort(holder.activity.mContext, model.getMSG());
        }
    }
}
