/*
 * Opens the detail screen for one row of a ChatListAdapter2 when that row is clicked. It passes
 * the row's investor name and code as extras, and the adapter and row index are fixed when the
 * listener is constructed.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;

class ChatDetailClickListener implements View.OnClickListener {
    final ChatListAdapter2 adapter;
    final int position;

    ChatDetailClickListener(ChatListAdapter2 chatlistadapter, int i) {
        adapter = chatlistadapter;
        position = i;
    }

    public void onClick(View view) {
        // If the code is null or the string "0", the click does nothing.
        if (adapter.chats.get(position).getInvestorsCode() != null && !"0".equals(adapter.chats.get(position).getInvestorsCode())) {
            Intent intent = new Intent();
            intent.putExtra("name", adapter.chats.get(position).getInvestorsName());
            intent.putExtra("code", adapter.chats.get(position).getInvestorsCode());
            intent.setClass(adapter.context, DetailsActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
