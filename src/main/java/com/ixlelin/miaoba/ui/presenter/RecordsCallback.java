/*
 * Used by AccountDataPresenter; it reads the presenter's mContext and getActivity() to show toasts
 * and start the next screen, and keeps no state of its own beyond that presenter.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.money.WithDrawActivity;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * On STATUS "0", removes the current activity from ActivityStack, then opens WithDrawActivity.
 * Other statuses show MSG, and failures go to handleFailure.
 */
class RecordsCallback extends HttpCallback<BaseModel> {
    final AccountDataPresenter presenter;

    RecordsCallback(AccountDataPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The activity is taken off ActivityStack before the new screen starts, yet
            // getActivity() is still used just after as the Intent's source context.
            ActivityStack.removeActivity(presenter.getActivity());
            ToastUtils.showShort(presenter.mContext, "添加成功");
            Intent intent = new Intent();
            intent.setClass(presenter.getActivity(), WithDrawActivity.class);
            presenter.mContext.startActivity(intent);
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    /**
     * Left empty, so no view state changes when the request ends.
     */
    @Override
    public void onFinish() {

    }
}
