/*
 * Maps the switch state to the request code that SetMiaoActivity sends. Checked sends "1" and
 * unchecked sends "2", the same codes SetMiaoSwitchCallback reads back.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.widget.switchbutton.SwitchButton;

/**
 * 开启或者关闭秒聊
 */
class SetMiaoCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
    final SetMiaoActivity activity;

    SetMiaoCheckedChangeListener(SetMiaoActivity setMiaoActivity) {
        this.activity = setMiaoActivity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean b) {
        if (b) {
            activity.sendRequest("1");
        } else {
            activity.sendRequest("2");
        }
    }
}
