/*
 * Switches the trade area of DetailsActivity between the trade form and the trade list, according
 * to which radio tab is checked.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class TradeTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final DetailsActivity activity;

    TradeTabCheckListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Scans for the first checked child, so every child up to it must be a RadioButton. Index
        // 0 shows the form, 1 shows the list, and other indexes change nothing.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                if (i == 0) {
                    activity.llDetailTrade.setVisibility(View.VISIBLE);
                    activity.detailsTradeList.setVisibility(View.GONE);
                } else if (i == 1) {
                    activity.llDetailTrade.setVisibility(View.GONE);
                    activity.detailsTradeList.setVisibility(View.VISIBLE);
                    // Scrolls to the last row when the list is shown.
                    activity.detailsTradeList.setSelection(activity.detailsTradeList.getCount() - 1);
                }
                break;
            }
        }
    }
};
