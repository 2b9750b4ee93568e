/*
 * Validates and submits the second step of card binding for BindSinaCardActivity. It reads the
 * activity's ticket and code field, and starts the request on the activity's subscription so
 * loading and lifetime follow that screen.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Confirm button of BindSinaCardActivity: sends the ticket and the SMS code to
 * bindingBankCardAdvance.do; BindSinaCallback handles the answer.
 */
class BindSinaHolder implements View.OnClickListener {
    final BindSinaCardActivity activity;

    BindSinaHolder(BindSinaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty ticket means requestTicket has not yet succeeded.
        if (StringUtils.isEmpty(activity.ticket)) {
            ToastUtils.showShort(activity, "请先获取验证码");
            return;
        }
        if (StringUtils.isEmpty(activity.codeEdit.getText().toString().trim())) {
            ToastUtils.showShort(activity, "验证码不能为空");
            return;
        }
        activity.showLoading();
        // The holder, not the activity, is passed on, so BindSinaCallback reaches the activity
        // through it.
        activity.addSubscription(ApiClients.mainApi.bindBankCardAdvance(activity.ticket, activity.codeEdit.getText().toString().trim()),
                new BindSinaCallback(this));
    }
}
