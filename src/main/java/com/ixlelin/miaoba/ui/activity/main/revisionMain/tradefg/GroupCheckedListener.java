/*
 * Switches between the five-level panel and the trades list by the checked button's position among
 * the group's children, not by its id.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.RadioGroup;

/**
 * The first tab shows the five levels, the second the latest trades.
 */
class GroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final BuyFragment fragment;

    GroupCheckedListener(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Example: if the second child is checked, index is 1 and the trades list shows. Any other
        // index, such as -1 when nothing is found, leaves both views unchanged.
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index == 0) {
            fragment.llDetailTrade.setVisibility(View.VISIBLE);
            fragment.detailsTradeList.setVisibility(View.GONE);
        } else if (index == 1) {
            fragment.llDetailTrade.setVisibility(View.GONE);
            fragment.detailsTradeList.setVisibility(View.VISIBLE);
        }
    }
}
