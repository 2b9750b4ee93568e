/*
 * Checks the phone and SMS code typed on the register or forgot-password screen, then opens
 * SetLoginPwdActivity with them and the three values fixed when RegisterPresenter bound its
 * listeners. The checks run in a set order: empty phone, phone over 11 characters, empty code,
 * code under 6 characters. The first check that fails shows a toast, and nothing opens.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.password.SetLoginPwdActivity;
import com.ixlelin.miaoba.utils.ToastUtils;

class RegisterNextClickListener implements View.OnClickListener {
    final RegisterPresenter presenter;
    final String isForget;
    final String countryCode;
    final String fromPager;

    RegisterNextClickListener(RegisterPresenter presenter, String isForget, String countryCode, String fromPager) {
        this.presenter = presenter;
        this.isForget = isForget;
        this.countryCode = countryCode;
        this.fromPager = fromPager;
    }

    //下一步: the password is set on SetLoginPwdActivity, where the server checks the code
    @Override
    public void onClick(View view) {
        // The phone is read from the view's amount input and the code from its remark input. Both
        // are trimmed, so "  138 " counts as 3 characters.
        String tel = presenter.getView().getAmountInput().getText().toString().trim();
        String code = presenter.getView().getRemarkInput().getText().toString().trim();
        if (tel.length() == 0) {
            ToastUtils.showShort(presenter.mContext, "手机号为空");
        } else if (tel.length() > 11) {
            ToastUtils.showShort(presenter.mContext, "手机号不能超过11位");
        } else if (code.length() == 0) {
            ToastUtils.showShort(presenter.mContext, "验证码不能为空");
        } else if (code.length() < 6) {
            ToastUtils.showShort(presenter.mContext, "验证码为6位");
        } else {
            Intent intent = new Intent(presenter.mContext, SetLoginPwdActivity.class);
            intent.putExtra("phone", tel);
            intent.putExtra("smsCode", code);
            // SetLoginPwdPresenter sends its invite code in the registration's country-code field
            intent.putExtra("inviteCode", countryCode);
            // fromPager and isForget pass through unchanged, for the password screen to use once
            // it is done.
            intent.putExtra("fromPager", fromPager);
            intent.putExtra("isForget", isForget);
            presenter.mContext.startActivity(intent);
        }
    }
}
