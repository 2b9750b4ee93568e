/*
 * Positive-button handler of the join dialog: it calls transferGroupActive with the group id and
 * "1" on the io scheduler. The result is delivered on the main thread to GroupJoinCallback, which
 * also receives the dialog so it can dismiss it.
 */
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
        ApiClients.mainApi.transferGroupActive(parent.bean.getGroupId(), "1")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GroupJoinCallback(this, dialog));

    }
}
