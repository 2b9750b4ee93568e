/*
 * Feeds the custom on-screen keyboard into the activity's payEditText. Positions 9 and 11 are
 * handled apart from the typing keys, so neither of them ever inserts its value as text.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;

class KeyboardListener implements Keyboard.OnClickKeyboardListener {

    final YoungOrderPayActivity activity;

    KeyboardListener(YoungOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int position, String value) {
        // key 11 deletes, key 9 is ignored, every other key types its value
        if (position != 11 && position != 9) {
            activity.payEditText.add(value);
        } else {
            if (position == 11) {
                activity.payEditText.remove();
            }
        }
    }
}
