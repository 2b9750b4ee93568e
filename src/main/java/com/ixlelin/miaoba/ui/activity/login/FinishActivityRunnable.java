/*
 * Runnable that, when run, finishes the LoginActivity it was given.
 */
package com.ixlelin.miaoba.ui.activity.login;

class FinishActivityRunnable implements Runnable {
	final LoginActivity activity;

	FinishActivityRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
