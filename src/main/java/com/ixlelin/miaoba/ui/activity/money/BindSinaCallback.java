/*
 * Handles the reply to a binding request made for the activity held by BindSinaHolder. A status of
 * "0" shows a success toast, closes any open BindSinaCardActivity and schedules the holder's
 * activity to close after a delay of 600. Any other status shows the reply's message. Within
 * success, a result other than "Y" also opens BindCardSucessActivity before the delayed close.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;

import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 绑定新浪的回调处理
 */
class BindSinaCallback extends HttpCallback {

    final BindSinaHolder holder;

    BindSinaCallback(BindSinaHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        SetSinaModel model = (SetSinaModel) result;
        if ("0".equals(model.getSTATUS())) {
            if ("Y".equals(model.getOBJECT().getResult())) {
                ToastUtils.showShort(holder.activity.mContext, "绑定成功");
                // The class is found by its full name as a string, so renaming or moving
                // BindSinaCardActivity stops this call from matching it.
                ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.money.BindSinaCardActivity");
                AppUtils.runOnUIDelayed(new FinishActivityTask(this), 600);
            } else {
                ToastUtils.showShort(holder.activity.mContext, "绑定成功");
                ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.money.BindSinaCardActivity");
                Intent intent = new Intent();
                intent.setClass(holder.activity, BindCardSucessActivity.class);
                holder.activity.startActivity(intent);
                AppUtils.runOnUIDelayed(new FinishBindSuccessTask(this), 600);
            }
        } else {
            ToastUtils.showShort(holder.activity.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {
        holder.activity.hideLoading();
    }
}
