/*
 * On a retry click, a logged-in user sees loading and a refresh request with loadType "1" and
 * orderStatus "15". Otherwise LoginActivity starts with fromPager set to MainActivity's class
 * name.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;

class RevokeRetryClickListener implements View.OnClickListener {
	final RevokePresenter presenter;

	RevokeRetryClickListener(RevokePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onClick(View p0) {
		if(MyApplication.getInstance().isLoggedIn()){
			presenter.getView().getStatusView().showLoading();
			presenter.requestList("1","15");
		}else {
			Intent intent=new Intent();
			intent.putExtra("fromPager",MainActivity.class.getName());
			intent.setClass(presenter.getContext(), LoginActivity.class);
			presenter.mContext.startActivity(intent);
		}
	}
}
