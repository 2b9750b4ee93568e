/*
 * Switches LoginActivity between its two login forms when the radio selection changes. The first
 * child shows the account-and-password form, and the second shows the fast-login form. Each choice
 * also has LoginPresenter rebind its listeners with mode 1 or 2, passing the current origin page
 * and dialing code.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.miaoba.ui.presenter.LoginPresenter;

class LoginTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
	final LoginActivity activity;

	LoginTypeChangeListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Finds the checked button by its child index rather than by checkedId, so the order of
		// the group's children decides the mode. The loop stops at the first checked child.
		for (int i = 0; i < group.getChildCount(); i++) {
			if (((RadioButton) group.getChildAt(i)).isChecked()) {
				if (i == 0) {
					// 用户名登陆
					//验证标志位，密码登录
					activity.zhLogin.setVisibility(View.VISIBLE);
					activity.fastLogin.setVisibility(View.GONE);
					((LoginPresenter) activity.presenter).bindListeners(activity.fromPager, activity.countryCode, 1);

				} else if (i == 1) {
					com.c.a.b_2.H(activity.context, "LoginFastLogin");
					activity.zhLogin.setVisibility(View.GONE);
					activity.fastLogin.setVisibility(View.VISIBLE);
					((LoginPresenter) activity.presenter).bindListeners(activity.fromPager, activity.countryCode, 2);
				}

				break;

			}
		}
	}
}
