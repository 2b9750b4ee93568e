/*
 * Opens DetailsActivity for one row of the fragment's hotList. The investor name and code of that
 * row go in as the "name" and "code" extras.
 */
package com.ixlelin.miaoba.ui.fragment.price.hot;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;

class PersonValueImageClickListener implements View.OnClickListener {
    /**
     * This is the row index into fragment.hotList. It is fixed when the listener is made, but the
     * list is read only on a click, so that row must still exist then.
     */
    final int position;
    final PersonValueFragment fragment;
     PersonValueImageClickListener(PersonValueFragment personValueFragment, int i) {
         this.fragment=personValueFragment;
         this.position=i;
     }

     @Override
     public void onClick(View v) {
        // click event key with the 1-based position
        com.c.a.b_2.H(fragment.getContext(), "MainValueImg"+String.valueOf(position+1));
        Intent intent = new Intent();
        intent.putExtra("name", fragment.hotList.get(position).getInvestorsName());
        intent.putExtra("code", fragment.hotList.get(position).getInvestorsCode());
        intent.setClass(fragment.getActivity(), DetailsActivity.class);
        fragment.startActivity(intent);
    }
}
