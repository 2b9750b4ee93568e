/*
 * Runs 600 ms after PayPwdVerifyCallback opens WithDrawSmsCodeActivity, and removes the
 * pay-password confirm activity from ActivityStack.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.app.ActivityStack;

class WithDrawSmsCodeNavigationTask implements Runnable {
  private final PayPwdVerifyCallback callback;

  WithDrawSmsCodeNavigationTask(PayPwdVerifyCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    ActivityStack.removeActivity(callback.inputListener.activity);
  }
}
