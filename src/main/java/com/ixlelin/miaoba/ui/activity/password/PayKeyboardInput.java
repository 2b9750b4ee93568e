package com.ixlelin.miaoba.ui.activity.password;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

/**
 * Types the tapped key into a PayEditText, as on the other pay screens: key 11 deletes, key 9 is
 * blank.
 */
class PayKeyboardInput implements Keyboard.OnClickKeyboardListener {
    static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0"};

    private final PayEditText payEditText;

    PayKeyboardInput(PayEditText payEditText) {
        this.payEditText = payEditText;
    }

    @Override
    public void onKeyClick(int code, String value) {
        if (code != 11 && code != 9) {
            payEditText.add(value);
        } else if (code == 11) {
            payEditText.remove();
        }
    }
}
