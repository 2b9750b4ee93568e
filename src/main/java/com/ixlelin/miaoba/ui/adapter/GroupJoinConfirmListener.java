package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

class GroupJoinConfirmListener implements DialogInterface.OnClickListener {
    final GroupJoinClickListener parent;

    GroupJoinConfirmListener(GroupJoinClickListener clickListener) {
        parent = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is passed to GroupJoinCallback, which dismisses it only on success.
        ApiClients.thirdApi.joinGroup(parent.bean.getGroupId(), "1")
                .c(d.g.a_2.En())
                .b(d.a.b.a_2.Dv())
                .b(new GroupJoinCallback(this, dialog));
    }
}
