package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;

class ConfimBuyKeyboardListener
  implements Keyboard.OnClickKeyboardListener
{
  final ConfimBuyActivity activity;

  ConfimBuyKeyboardListener(ConfimBuyActivity paramConfimBuyActivity)
  {
    this.activity = paramConfimBuyActivity;
  }

  @Override
  public void onKeyClick(int paramInt, String paramString)
  {
    // Key 11 deletes the last digit, key 9 is ignored
    if ((paramInt != 11) && (paramInt != 9))
      this.activity.payEditText.add(paramString);
    // Behaves as an if: every key except 11 returns here, so only key 11 reaches remove().
    while (paramInt != 11)
      return;
    this.activity.payEditText.remove();
  }
}
