package com.ixlelin.miaoba.ui.activity.groupchat;

import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.widget.dialog.ActionSheetDialog;

/**
 * Any sheet item leaves the group, since the item index is ignored. It shows loading and sends
 * transferGroupActive with "0", the exit ("1" joins).
 */
class GroupActionSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

    final GroupDetailsActivity activity;

    GroupActionSheetListener(GroupDetailsActivity groupDetailsActivity) {
        this.activity = groupDetailsActivity;
    }

    @Override
    public void onClick(int i) {
        this.activity.showLoading();
        this.activity.addSubscription(ApiClients.mainApi.transferGroupActive(this.activity.groupId, "0"), new GroupExitCallback(this));
    }

}
