/*
 * Opens PreDetailActivity for the tapped shop with its goodsId, after recording a label for the
 * position; null entries in the fragment's items list are ignored.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.PreDetailActivity;

class ChatItemClickListener implements AdapterView.OnItemClickListener {
    final ChatFragment chatFragment;

    ChatItemClickListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Position i indexes items directly, so the adapter must show that list in the same
        // order.
        if (chatFragment.items.get(i) != null) {
            // The label is 1-based: position 0 gives "shop1", position 4 gives "shop5".
            b_2.H(chatFragment.getContext(), "shop"+(i+1));
            Intent in = new Intent();
            in.putExtra("goodsId", chatFragment.items.get(i).getGoodsId());
            in.setClass(chatFragment.getActivity(), PreDetailActivity.class);
            chatFragment.startActivity(in);
        }
    }
}
