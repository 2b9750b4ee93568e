/*
 * Opens RedDetailActivity for the tapped row, passing the row's envelop id under the "red_id"
 * extra and starting it from the adapter's context.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.redpacket.RedDetailActivity;

class RedDetailClickListener implements View.OnClickListener {
    final RedDetailAdapter adapter;
    final int position;

    RedDetailClickListener(RedDetailAdapter redDetailAdapter, int position) {
        adapter = redDetailAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Looks the item up at tap time by position; a null or empty envelop id makes the tap do
        // nothing.
        if (adapter.items.get(position).getEnvelopId() != null && !"".equals(adapter.items.get(position).getEnvelopId())) {

            Intent intent = new Intent();
            intent.putExtra("red_id", adapter.items.get(position).getEnvelopId());
            intent.setClass(adapter.context, RedDetailActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
