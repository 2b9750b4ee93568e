/*
 * Opens ChatActivity for the chat in the row that was clicked. It passes the row's accepter id,
 * investor name and investor avatar as the extras "userId", "name" and "img". The activity is
 * started through the adapter's chatActivity with request code 6, so any result comes back to that
 * activity's onActivityResult with code 6.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.chat.ChatActivity;

class ChatItemClickListener implements View.OnClickListener {
    final ChatListAdapter2 adapter;
    final int position;

    ChatItemClickListener(ChatListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("userId", this.adapter.chats.get(this.position).getMiaochatListAccepter());
        intent.putExtra("name", this.adapter.chats.get(this.position).getInvestorsName());
        intent.putExtra("img", this.adapter.chats.get(this.position).getInvestorsAvatar());

        intent.setClass(this.adapter.context, ChatActivity.class);
        this.adapter.chatActivity.startActivityForResult(intent, 6);
    }
}
