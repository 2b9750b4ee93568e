/*
 * Opens RedDetailActivity for the red packet id captured at construction, passed as the red_id
 * extra and launched from the host adapter's activity; a new Intent is built on every click.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.redpacket.RedDetailActivity;

class RedDetailButtonClickListener implements View.OnClickListener {

    final GroupChatAdapter host;
    final String redId;

    RedDetailButtonClickListener(GroupChatAdapter adapter, String str) {
        this.host = adapter;
        this.redId = str;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("red_id", this.redId);
        intent.setClass(this.host.activity, RedDetailActivity.class);
        this.host.activity.startActivity(intent);
    }

}
