/*
 * Handles the server reply to adding the current item to the optional list from NewPersonActivity.
 * A STATUS of "0" shows a PreDetailDialog confirming the addition and schedules
 * DismissAddDialogRunnable to cancel it two seconds later. Any other status shows the server's MSG
 * as a short toast.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.dialog.PreDetailDialog;

import com.c.a.b_2;

class AddOptionalCallback extends HttpCallback<BaseModel> {

    final NewPersonActivity activity;

    AddOptionalCallback(NewPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            b_2.H(activity.mContext, "NewDetailOptional");
            final PreDetailDialog.Builder builder = new PreDetailDialog.Builder(activity);
            builder.setMessage("添加自选成功，系统在发行前5分钟发送提醒通知");
            builder.create().show();
            AppUtils.runOnUIDelayed(new DismissAddDialogRunnable(this, builder), 2000);
        } else {
            ToastUtils.showShort(activity, baseModel.getMSG());
        }
    }

    /**
     * Network failures and completion are ignored, so the user sees nothing when the request
     * fails.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }
}
