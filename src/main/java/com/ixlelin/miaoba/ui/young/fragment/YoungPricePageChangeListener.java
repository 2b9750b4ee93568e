/*
 * Keeps YoungPriceFragment's tab row in step with its ViewPager: selecting a page checks the
 * RadioButton at the same index, so the group's children must be RadioButtons in page order.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class YoungPricePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final YoungPriceFragment fragment;

    YoungPricePageChangeListener(YoungPriceFragment youngPriceFragment) {
        this.fragment = youngPriceFragment;
    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton) this.fragment.group.getChildAt(position)).setChecked(true);
    }
}
