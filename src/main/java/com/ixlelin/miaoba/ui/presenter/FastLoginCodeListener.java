/*
 * Handles the tap that asks for an SMS login code. It copies the trimmed phone text into the
 * presenter's fastTel, moves focus to the code field and requests a code of type "8". When the
 * phone is empty it only shows a toast.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.c.a.b_2;

import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class FastLoginCodeListener implements View.OnClickListener {
    final LoginPresenter presenter;
    final String loginType;


    FastLoginCodeListener(LoginPresenter presenter, String loginType) {
        this.presenter = presenter;
        this.loginType = loginType;
    }

    public void onClick(View view) {
        this.presenter.fastTel = this.presenter.getView().getRepeatInput().getText().toString().trim();
        // Only emptiness is checked here; the 11-character limit is applied later in
        // validateInput.
        if (!StringUtils.isEmpty(this.presenter.fastTel)) {
            b_2.H(this.presenter.mContext, "FastLoginGetCode");
            this.presenter.getView().getNewInput().setFocusable(true);
            this.presenter.getView().getNewInput().requestFocus();
            this.presenter.requestFastLoginCode("8", this.loginType, this.presenter.fastTel);
            return;
        }
        ToastUtils.showShort(this.presenter.mContext, "输入手机号");
    }
}
