/*
 * Dialog button handler that only dismisses the dialog, whatever button index arrives; the click
 * does not touch the avatar listener it keeps.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final AvatarClickListener owner;

    DismissClickListener(AvatarClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
