/*
 * Switches the detail area between llDetailTrade and detailsTradeList, depending on which radio
 * button is checked.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class DetailTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final BuyActivity activity;

    DetailTabCheckListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The button is found by its position in the group, not by checkedId: position 0 shows
        // llDetailTrade, 1 shows detailsTradeList, and any other position leaves both as they are.
        // Every child must be a RadioButton.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                if (i == 0) {
                    activity.llDetailTrade.setVisibility(View.VISIBLE);
                    activity.detailsTradeList.setVisibility(View.GONE);
                } else if (i == 1) {
                    activity.llDetailTrade.setVisibility(View.GONE);
                    activity.detailsTradeList.setVisibility(View.VISIBLE);
                }

                break;
            }
        }
    }
}
