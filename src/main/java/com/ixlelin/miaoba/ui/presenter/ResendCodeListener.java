/*
 * Tapping the code hint clears codeSending and the code input, then reruns doLogin, so
 * validateInput does not require a code for that attempt.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

class ResendCodeListener implements View.OnClickListener {
    final LoginPresenter presenter;
    final String tel;


    ResendCodeListener(LoginPresenter presenter, String tel) {
        this.presenter = presenter;
        this.tel = tel;
    }

    public void onClick(View view) {
        presenter.codeSending = false;
        presenter.getView().getPasswordInput().setText("");
        presenter.doLogin(tel);
    }
}
