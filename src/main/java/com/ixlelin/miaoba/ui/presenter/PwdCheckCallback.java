/*
 * Handles the reply to an old password check. Status "0" opens UpdatePwdActivity with the checked
 * password in the "oldpsw" extra, then removes the current activity from ActivityStack 800 ms
 * later through DelayedActivityTask. Any other status toasts the server message.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.password.UpdatePwdActivity;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class PwdCheckCallback extends HttpCallback<BaseModel> {
    final PwdCheckPresenter presenter;
    final String oldPassword;


    PwdCheckCallback(PwdCheckPresenter presenter, String oldPassword) {
        this.presenter = presenter;
        this.oldPassword = oldPassword;
    }

    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            Intent intent = new Intent();
            intent.setClass(this.presenter.mContext, UpdatePwdActivity.class);
            intent.putExtra("oldpsw", this.oldPassword);
            this.presenter.mContext.startActivity(intent);
            AppUtils.runOnUIDelayed(new DelayedActivityTask(this), 800L);
            return;
        }
        ToastUtils.showShort(this.presenter.mContext, model.getMSG());
    }

    /**
     * A failure or the finish event changes nothing on screen.
     */
    public void onFailure(int statusCode, String msg) {
    }

    public void onFinish() {
    }
}
