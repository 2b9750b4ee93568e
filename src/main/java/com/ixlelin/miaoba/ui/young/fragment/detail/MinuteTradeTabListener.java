/*
 * Switches between two trade panels from a RadioGroup, and the first checked button decides which
 * panel shows.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class MinuteTradeTabListener implements RadioGroup.OnCheckedChangeListener {
    final YoungMinuteFragment minuteFragment;

    MinuteTradeTabListener(YoungMinuteFragment youngMinuteFragment) {
        this.minuteFragment = youngMinuteFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Children are scanned in order and each one is cast to RadioButton, so a child of another
        // type throws ClassCastException. The loop stops at the first checked button.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
            if (button.isChecked()) {
                // A checked button at index 2 or higher changes no visibility.
                if (i == 0) {
                    minuteFragment.llDetailTrade.setVisibility(View.VISIBLE);
                    minuteFragment.detailsTradeList.setVisibility(View.GONE);
                } else if (i == 1) {
                    minuteFragment.llDetailTrade.setVisibility(View.GONE);
                    minuteFragment.detailsTradeList.setVisibility(View.VISIBLE);
                    // Selecting index getCount() - 1 scrolls the list to its last row, so a list
                    // of 20 rows selects index 19.
                    minuteFragment.detailsTradeList.setSelection(minuteFragment.detailsTradeList.getCount() - 1);
                }
                break;
            }
        }
    }
}
