/*
 * Reacts to ProtectActivity's SwitchButton only by showing a short toast of the new state, one
 * text for checked and one for unchecked. No setting is saved and no request is sent here.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.switchbutton.SwitchButton;

class ProtectSwitchListener implements SwitchButton.OnCheckedChangeListener {
    final ProtectActivity protectActivity;

    ProtectSwitchListener(ProtectActivity protectactivity) {
        protectActivity = protectactivity;
    }

    @Override
    public void onCheckedChanged(SwitchButton switchbutton, boolean flag) {
        if (flag) {
            ToastUtils.showShort(protectActivity, "打开");
        } else {
            ToastUtils.showShort(protectActivity, "关闭");
        }
    }
}
