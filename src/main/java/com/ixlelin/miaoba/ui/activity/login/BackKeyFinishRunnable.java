/*
 * Runnable that calls finish on the given LoginActivity whenever it runs.
 */
package com.ixlelin.miaoba.ui.activity.login;

class BackKeyFinishRunnable implements Runnable {
	final LoginActivity activity;

	BackKeyFinishRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
