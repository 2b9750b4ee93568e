/*
 * Click handler that reads the phone number, stops with a toast if it is empty, and otherwise asks
 * the presenter for an SMS code.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RegisterCodeClickListener implements View.OnClickListener {
    final RegisterPresenter presenter;
    final String isForget;
    final String countryCode;

    /**
     * isForget and countryCode are fixed when the listener is built and passed unchanged to every
     * requestSmsCode call.
     */
    RegisterCodeClickListener(RegisterPresenter presenter, String isForget, String countryCode) {
        this.presenter = presenter;
        this.isForget = isForget;
        this.countryCode = countryCode;
    }

    @Override
    public void onClick(View view) {
        // The input is trimmed first, so input of only spaces counts as empty.
        String tel = presenter.getView().getAmountInput().getText().toString().trim();
        if (StringUtils.isEmpty(tel)) {
            ToastUtils.showShort(presenter.mContext, "请输入手机号");
            return;
        }
        presenter.getView().getRemarkInput().requestFocus();
        presenter.requestSmsCode(isForget, tel, countryCode);
    }
}
