/*
 * Handles the server's check of the entered code. On STATUS "0" it opens SetPayPasswordActivity
 * with the code as the "smsCode" extra and, 800 ms later, removes the verification activity from
 * ActivityStack through DelayedPayPasswordRedirect. Otherwise it toasts the server's MSG.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.comment.view.DialogView;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class VerifyCodeCallback extends HttpCallback<BaseModel> {
    final VerifyCodePresenter presenter;

    VerifyCodeCallback(VerifyCodePresenter verifyCodePresenter) {
        this.presenter = verifyCodePresenter;
    }

    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            Intent intent = new Intent();
            // The code is read and trimmed from the input field again when the reply arrives, not
            // taken from the request.
            intent.putExtra("smsCode", this.presenter.getView().getInputField().getText().toString().trim());
            intent.setClass(this.presenter.mContext, SetPayPasswordActivity.class);
            this.presenter.mContext.startActivity(intent);
            // Removal runs 800 ms after startActivity rather than immediately, so the pay-password
            // screen starts before this one is removed.
            AppUtils.runOnUIDelayed(new DelayedPayPasswordRedirect(this), 800);
            return;
        }
        ToastUtils.showShort(this.presenter.mContext, baseModel.getMSG());
    }

    public void onFailure(int i, String str) {
        this.presenter.handleFailure(i, str);
    }

    public void onFinish() {
    }
}
