/*
 * Makes the feedback box of FeedUsActivity focusable and toggles the soft keyboard.
 * toggleSoftInput flips the keyboard's state, so a keyboard that is already visible would be
 * hidden.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
  final FeedUsActivity activity;

  ShowKeyboardRunnable(FeedUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.edFeed.setFocusable(true);
    activity.edFeed.setFocusableInTouchMode(true);
    ((InputMethodManager) activity.edFeed.getContext().getSystemService(
            Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
