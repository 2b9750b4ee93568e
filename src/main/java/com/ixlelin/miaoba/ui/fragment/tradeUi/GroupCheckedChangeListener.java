package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.RadioGroup;

/**
 * The first tab shows the five price levels, the second the list of trades.
 */
class GroupCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final SellFragment fragment;

  GroupCheckedChangeListener(SellFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    boolean levels = group.indexOfChild(group.findViewById(checkedId)) == 0;
    fragment.llDetailTrade.setVisibility(levels ? View.VISIBLE : View.GONE);
    fragment.detailsTradeList.setVisibility(levels ? View.GONE : View.VISIBLE);
  }
}
