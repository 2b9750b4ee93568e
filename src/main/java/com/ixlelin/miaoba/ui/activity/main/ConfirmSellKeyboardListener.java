/*
 * Feeds taps on the custom keyboard into ConfimSellActivity's payEditText.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;

class ConfirmSellKeyboardListener implements Keyboard.OnClickKeyboardListener {
    final ConfimSellActivity activity;

    ConfirmSellKeyboardListener(ConfimSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int i, String s) {
        // Key index 11 removes the last character, index 9 does nothing, and any other index
        // appends its label s.
        if (i != 11 && i != 9)
            activity.payEditText.add(s);
        else if (i == 11)
            activity.payEditText.remove();
    }
}
