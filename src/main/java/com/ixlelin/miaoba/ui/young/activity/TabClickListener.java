/*
 * Moves the detail activity's ViewPager to the index fixed at construction, so each tab title
 * built by YoungDetailTitleAdapter opens its own page.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final YoungDetailTitleAdapter adapter;
    final int index;

    TabClickListener(YoungDetailTitleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.mainViewpager.setCurrentItem(index);
    }
}
