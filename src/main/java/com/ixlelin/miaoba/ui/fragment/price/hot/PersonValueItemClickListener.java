/*
 * Opens BuyActivity for one row of the fragment's hotList. The row's investor name and code go in
 * as the "name" and "code" extras, together with "isDetailsActivity" set to "1".
 */
package com.ixlelin.miaoba.ui.fragment.price.hot;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;

class PersonValueItemClickListener implements View.OnClickListener {
    final PersonValueFragment fragment;
    /**
     * This is the row fixed at construction. hotList is read only when tapped, so a list that has
     * shrunk below position + 1 entries throws IndexOutOfBoundsException.
     */
    final int position;
     PersonValueItemClickListener(PersonValueFragment personValueFragment, int i) {
         this.fragment=personValueFragment;
         this.position=i;
     }

     @Override
     public void onClick(View v) {
        // click event key with the 1-based position
        com.c.a.b_2.H(fragment.getContext(), "MainValueBuy" + String.valueOf(position + 1));
        Intent buy = new Intent();
        buy.putExtra("name", fragment.hotList.get(position).getInvestorsName());
        buy.putExtra("code", fragment.hotList.get(position).getInvestorsCode());
        buy.putExtra("isDetailsActivity", "1");
        buy.setClass(fragment.getActivity(), BuyActivity.class);
        fragment.startActivity(buy);
    }
}
