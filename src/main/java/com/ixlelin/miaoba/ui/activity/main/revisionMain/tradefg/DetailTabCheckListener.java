/*
 * Switches the sell screen's detail area between two panels, depending on which radio button in
 * the group is checked.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class DetailTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SellFragment fragment;

    DetailTabCheckListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is not used; the child index of the first checked button decides: index 0
        // shows llDetailTrade and hides detailsTradeList, index 1 does the reverse, and any later
        // index returns without changes.
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child is cast to RadioButton, so a child of another type throws
            // ClassCastException.
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                if (i == 0) {
                    this.fragment.llDetailTrade.setVisibility(View.VISIBLE);
                    this.fragment.detailsTradeList.setVisibility(View.GONE);
                    return;
                } else if (i == 1) {
                    this.fragment.llDetailTrade.setVisibility(View.GONE);
                    this.fragment.detailsTradeList.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
