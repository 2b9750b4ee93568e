/*
 * Runnable that, when run, asks ActivityStack to finish the activities it tracks under the fully
 * qualified LoginPwdActivity class name. The captured LoginActivity itself is not touched.
 */
package com.ixlelin.miaoba.ui.activity.login;

import com.ixlelin.miaoba.app.ActivityStack;

class LaunchLoginPwdRunnable implements Runnable {
	final LoginActivity activity;

	LaunchLoginPwdRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.login.LoginPwdActivity");
	}
}
