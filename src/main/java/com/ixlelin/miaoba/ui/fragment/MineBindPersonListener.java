/*
 * Receives the bind request from CustomDialog and sends addBroker with the entered code, "Android"
 * and the app version through the fragment's AvatarPresenter. phone and brokerName go only to
 * MineBindPersonCallback, which applies them on success.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.presenter2.AvatarPresenter;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class MineBindPersonListener implements CustomDialog.BindPersonListener {
    final MineFragment mineFragment;


    MineBindPersonListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onBind(String code, String phone, String brokerName) {
        ((AvatarPresenter) mineFragment.presenter).addSubscription(ApiClients.mainApi.addBroker(code, "Android", MyApplication.getInstance().getAppVersion()),
                new MineBindPersonCallback(this, phone, brokerName));
    }
}
