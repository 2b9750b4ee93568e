/*
 * Passes presses on the on-screen pay keyboard into payEditText.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;

class PayKeyboardListener implements Keyboard.OnClickKeyboardListener {

    final OrderPayActivity activity;

    PayKeyboardListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int position, String value) {
        // Key position 11 deletes the last entry, position 9 is ignored, and every other position
        // appends its value.
        if (position != 11 && position != 9) {
            activity.payEditText.add(value);
        } else {
            if (position == 11) {
                activity.payEditText.remove();
            }
        }
    }
}
