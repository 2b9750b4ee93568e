/*
 * Keeps the tab row in step with swipes: selecting page N checks the radio button at index N in
 * topGroup, so the buttons and pages must share one order.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class PricePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final YoungPersonPriceFragment fragment;

    PricePageChangeListener(YoungPersonPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton) fragment.topGroup.getChildAt(position)).setChecked(true);
    }
}
