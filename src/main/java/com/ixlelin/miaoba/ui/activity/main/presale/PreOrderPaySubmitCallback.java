/*
 * Handles the pre-order submit response. Status "0" hides the loading dialog and schedules
 * PreOrderPayFinishTask on the UI thread 600 ms later. Any other status shows the server's MSG as
 * a toast.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class PreOrderPaySubmitCallback extends HttpCallback<BaseModel> {
  final PreOrderPayActivity activity;

   PreOrderPaySubmitCallback(PreOrderPayActivity activity) {
    this.activity=activity;
  }

    @Override
    public void onSuccess(BaseModel t) {
        if ("0".equals(t.getSTATUS())) {
            activity.hideLoading();
            AppUtils.runOnUIDelayed(new PreOrderPayFinishTask(this),600);
        } else {
            ToastUtils.showShort(activity, t.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {
        // Hides the dialog only when it exists and is still showing, so a dialog already hidden on
        // success is not hidden twice.
        if(activity.loadingDialog!=null&&activity.loadingDialog.isShowing()){
            activity.hideLoading();
        }
    }
}
