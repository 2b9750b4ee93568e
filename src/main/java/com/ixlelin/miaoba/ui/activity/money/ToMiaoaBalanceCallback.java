/*
 * Shows the balance from a request started by ToMiaoaActivity. A status of "0" writes the result
 * string into sinaYue, and any other status toasts the reply's message.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class ToMiaoaBalanceCallback extends HttpCallback {

    final ToMiaoaActivity activity;

    ToMiaoaBalanceCallback(ToMiaoaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        SetSinaModel model = (SetSinaModel) result;
        if ("0".equals(model.getSTATUS())) {
            // The result is shown exactly as received, with no formatting or label.
            activity.sinaYue.setText(model.getOBJECT().getResult());
        } else {
            ToastUtils.showShort(activity.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {
        // Calls hideLoading on the activity.
        activity.hideLoading();
    }
}
