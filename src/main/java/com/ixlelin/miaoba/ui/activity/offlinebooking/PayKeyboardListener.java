/*
 * Feeds taps from the on-screen payment keyboard into the activity's PayEditText.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.widget.keyboard.Keyboard;

/**
 * 密码框自带键盘
 */
class PayKeyboardListener implements Keyboard.OnClickKeyboardListener {
    final ConfimOrderActivity activity;

    PayKeyboardListener(ConfimOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int position, String value) {
        // Positions 9 and 11 add no character: 9 does nothing at all, and 11 calls remove() below.
        // Every other key appends its value.
        switch (position) {
            case 11:
                break;
            case 9:
                break;
            default:
                //数字输入
                activity.payEditText.add(value);
                break;
        }
        if (position == 11) {
            //删除
            activity.payEditText.remove();
        }
    }
}
