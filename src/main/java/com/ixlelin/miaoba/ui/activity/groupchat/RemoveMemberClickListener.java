/*
 * Dialog button that calls the host's requestGroupData with the user id and the name that
 * getFriendNickname picks from the id and nickName, then dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

class RemoveMemberClickListener implements DialogInterface.OnClickListener {

    final AvatarClickListener owner;
    final String userId;
    final String nickName;

    RemoveMemberClickListener(AvatarClickListener owner, String str, String str2) {
        this.owner = owner;
        this.userId = str;
        this.nickName = str2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.host.requestGroupData(this.userId, this.owner.host.getFriendNickname(this.userId, this.nickName));
        dialogInterface.dismiss();
    }

}
