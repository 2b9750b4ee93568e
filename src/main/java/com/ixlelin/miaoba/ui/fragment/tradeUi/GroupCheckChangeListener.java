package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.RadioGroup;

/**
 * The first tab shows the five price levels, the second the list of trades.
 */
class GroupCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
  final BuyFragment fragment;

  GroupCheckChangeListener(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    boolean levels = group.indexOfChild(group.findViewById(checkedId)) == 0;
    fragment.llDetailTrade.setVisibility(levels ? View.VISIBLE : View.GONE);
    fragment.detailsTradeList.setVisibility(levels ? View.GONE : View.VISIBLE);
  }
}
