/*
 * Moves TradeFragment's ViewPager, without animation, to the index of the checked RadioButton,
 * found by scanning the group rather than by checkedId.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class TradeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final TradeFragment tradeFragment;

    TradeCheckedChangeListener(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every child of the group must be a RadioButton, or the cast throws.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                tradeFragment.idViewpager.setCurrentItem(i, false);
                break;
            }
        }
    }
}
