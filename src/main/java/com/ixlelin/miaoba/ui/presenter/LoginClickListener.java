/*
 * Handles the submit button. loginType 1 runs password login through doLogin, 2 runs SMS login
 * through doFastLogin, and any other value does nothing. The tel field receives the loginType
 * string from LoginPresenter.bindListeners.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.c.a.b_2;

class LoginClickListener implements View.OnClickListener{
    final LoginPresenter presenter;
    final String tel;
    final String fastLoginType;
    final int loginType;
    LoginClickListener(LoginPresenter presenter, int type, String tel,String fastLoginType) {
        this.presenter = presenter;
        this.loginType = type;
        this.tel = tel;
        this.fastLoginType = fastLoginType;
    }

    public void onClick(View v) {

        if (loginType == 1){
            b_2.H(presenter.mContext, "LoginLoginClick");
            presenter.doLogin(tel);
        }else if (loginType == 2){
            presenter.doFastLogin(tel,fastLoginType);
        }
    }

}
