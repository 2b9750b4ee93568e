/*
 * Each tap sends getRedEnvelop for redId through the host's subscription, and
 * RedPacketOpenCallback reads redId, redNote and host back from this listener.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import com.ixlelin.miaoba.net.ApiClients;

class RedPacketOpenClickListener implements View.OnClickListener {

    final GroupChatAdapter host;
    final String redId;
    final String redNote;

    RedPacketOpenClickListener(GroupChatAdapter adapter, String str, String str2) {
        this.host = adapter;
        this.redId = str;
        this.redNote = str2;
    }

    @Override
    public void onClick(View view) {
        this.host.addSubscription(ApiClients.mainApi.getRedEnvelop(this.redId), new RedPacketOpenCallback(this));
    }

}
