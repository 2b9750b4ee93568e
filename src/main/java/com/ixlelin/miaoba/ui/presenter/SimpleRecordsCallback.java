/*
 * Handles the answer to an AccountDataPresenter request. On STATUS "0" it removes the presenter's
 * activity from ActivityStack, toasts "修改成功" and opens WithDrawActivity. Any other status toasts
 * the server's MSG, and transport failures go to the presenter's handleFailure.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.money.WithDrawActivity;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SimpleRecordsCallback extends HttpCallback<BaseModel> {
    final AccountDataPresenter owner;

    SimpleRecordsCallback(AccountDataPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ActivityStack.removeActivity(owner.getActivity());
            ToastUtils.showShort(owner.mContext, "修改成功");
            Intent intent = new Intent();
            // The activity is used as the intent's context, but the start goes through the
            // presenter's mContext.
            intent.setClass(owner.getActivity(), WithDrawActivity.class);
            owner.mContext.startActivity(intent);
        } else {
            ToastUtils.showShort(owner.mContext, model.getMSG());
        }

    }

    @Override
    public void onFailure(int code, String message) {
        owner.handleFailure(code, message);
    }

    @Override
    public void onFinish() {

    }
}
