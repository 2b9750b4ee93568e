/*
 * Routes custom keyboard presses into the pay password field. Every key except positions 9 and 11
 * appends its value, position 11 calls remove(), and position 9 does nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;

class PayKeyboardListener2 implements Keyboard.OnClickKeyboardListener {
    final PreBuyConfirmActivity activity;

    PayKeyboardListener2(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int position, String value) {
        // 9 and 11 are not digit keys; 11 deletes the last character
        if (position == 11 || position == 9) {
        } else {
            activity.payEditText.add(value);
        }
        if (position == 11) {
            activity.payEditText.remove();
        }
    }
}
