/*
 * Feeds custom keyboard presses into the activity's pay-password field.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;

class PayPwdKeyboardListener implements Keyboard.OnClickKeyboardListener {
  private final PayPwdConfimActivity activity;

  PayPwdKeyboardListener(PayPwdConfimActivity activity) {
    this.activity = activity;
  }

  @Override public void onKeyClick(int code, String value) {
    //code 11为删除键, 9不作输入
    if (code != 11 && code != 9) {
      activity.payEditText.add(value);
    } else if (code == 11) {
      activity.payEditText.remove();
    }
  }
}
