package com.ixlelin.miaoba.ui.activity.login;

class FinishActivityRunnableB implements Runnable {
	final LoginActivity activity;

	FinishActivityRunnableB(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
