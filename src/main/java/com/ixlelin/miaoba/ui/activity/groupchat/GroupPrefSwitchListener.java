/*
 * Saves a switch's state per group as a boolean preference under groupId followed by prefSuffix,
 * so one class serves several switches; for group "g1" and suffix "_top" the key is "g1_top".
 * Either branch writes the new checked value.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.widget.switchbutton.SwitchButton;

class GroupPrefSwitchListener implements SwitchButton.OnCheckedChangeListener {

    final GroupDetailsActivity activity;
    final String prefSuffix;

    GroupPrefSwitchListener(GroupDetailsActivity groupDetailsActivity, String str) {
        this.activity = groupDetailsActivity;
        this.prefSuffix = str;
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean z) {
        if (z) {
            PrefsUtils.INSTANCE.put(this.activity.groupId + this.prefSuffix, true);
        } else {
            PrefsUtils.INSTANCE.put(this.activity.groupId + this.prefSuffix, false);
        }
    }

}
