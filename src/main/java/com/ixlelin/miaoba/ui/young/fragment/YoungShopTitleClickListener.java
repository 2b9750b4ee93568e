/*
 * Switches YoungShopFragment's ViewPager to the tab index captured when the title view was
 * created, reaching the fragment through the adapter that built the title.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

class YoungShopTitleClickListener implements View.OnClickListener {
    final int index;
    final YoungShopIndicatorAdapter adapter;

    YoungShopTitleClickListener(YoungShopIndicatorAdapter youngShopIndicatorAdapter, int i) {
        this.adapter = youngShopIndicatorAdapter;
        this.index = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.mViewPager.setCurrentItem(this.index);
    }
}
