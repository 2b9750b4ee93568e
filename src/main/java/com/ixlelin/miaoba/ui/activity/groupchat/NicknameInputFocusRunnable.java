/*
 * Makes the nickname field focusable, including in touch mode, and toggles the soft keyboard for
 * it.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class NicknameInputFocusRunnable implements Runnable{
  final GroupSetNicknameActivity activity;

  NicknameInputFocusRunnable(GroupSetNicknameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.etInput.setFocusable(true);
    activity.etInput.setFocusableInTouchMode(true);
    InputMethodManager imm = (InputMethodManager) activity.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // This toggles rather than shows, so running it while the keyboard is already up hides it.
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
