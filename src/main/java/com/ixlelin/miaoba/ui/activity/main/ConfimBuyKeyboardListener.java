/*
 * Routes custom keypad presses into the activity's payEditText, adding or removing one entry per
 * press.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;

class ConfimBuyKeyboardListener
  implements Keyboard.OnClickKeyboardListener
{
  final ConfimBuyActivity activity;

  ConfimBuyKeyboardListener(ConfimBuyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onKeyClick(int position, String value)
  {
    // Key 11 deletes the last digit, key 9 is ignored
    if ((position != 11) && (position != 9))
      this.activity.payEditText.add(value);
    // The loop body returns on its first pass, so it acts as an if: only position 11 goes on to
    // remove().
    while (position != 11)
      return;
    this.activity.payEditText.remove();
  }
}
