/*
 * Submits the same booking request as ConfirmBookingClickListener. MoneyBalanceCallback installs
 * it when the balance covers the order, so it reaches the screen through that callback and hands
 * the reply to BalanceBookingCallback.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;

class ConfirmPayClickListener implements View.OnClickListener {

    final MoneyBalanceCallback parent;

    ConfirmPayClickListener(MoneyBalanceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (parent.activity.validatePhone()) {
            parent.activity.headImg.setVisibility(View.GONE);
            parent.activity.confirmLl.setVisibility(View.GONE);
            // When the user is not logged in, the views are already hidden at this point and no
            // request is sent.
            if (MyApplication.getInstance().isLoggedIn()) {
                parent.activity.showLoading();
                parent.activity.addSubscription(ApiClients.mainApi.bookYoungGoods(parent.activity.goodsId, "", parent.activity.phone_ed.getText().toString(), parent.activity.note.getText().toString(), "", ""), new BalanceBookingCallback(this));
            }
        }
    }
}
