/*
 * Forwards a withdrawal submission and a password change to apiService, each as a subscription
 * whose reply goes to a callback built with this presenter, so the presenter keeps no reply state
 * besides the Context.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;

/**
 * 账户P
 */

public class AccountPresenter extends BasePresenter<Object> {

    Context mContext;

    public AccountPresenter(Context context) {
        mContext = context;
    }

    //提交提现申请
    public void addWithdraw(String userId, String surname, String bankCode, String number) {
        addSubscription(apiService.addBankCard(userId, surname, bankCode, number), new AddWithdrawCallback(this));
    }

    //密码修改
    public void changePassword(String userId, String oldPassword, String newPassword) {
        addSubscription(apiService.updateBankCard(userId, oldPassword, newPassword), new ChangePasswordCallback(this));
    }
}
