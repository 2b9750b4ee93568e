/*
 * Sends an old password check with checkOldPayPassword and hands the reply to PwdCheckCallback,
 * which keeps oldPwd so it can pass it to the next screen.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;

public class PwdCheckPresenter extends BasePresenter<Object> {

    Context mContext = null;

    public PwdCheckPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void checkPassword(String oldPwd, String msg) {
        addSubscription(mainApi.checkOldPayPassword(oldPwd, msg),
                new PwdCheckCallback(this, oldPwd));
    }

}
