/*
 * Moves YoungPriceFragment's ViewPager to the page matching the checked radio button, the reverse
 * of YoungPricePageChangeListener.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class YoungPriceTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final YoungPriceFragment fragment;

    YoungPriceTabCheckListener(YoungPriceFragment youngPriceFragment) {
        this.fragment = youngPriceFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked child's position, not checkedId, picks the page; setCurrentItem with false
        // switches without a scroll animation.
        for (int index = 0; index < group.getChildCount(); index++) {
            if (((RadioButton) group.getChildAt(index)).isChecked()) {
                this.fragment.idViewpager.setCurrentItem(index, false);
                return;
            }
        }
    }
}
