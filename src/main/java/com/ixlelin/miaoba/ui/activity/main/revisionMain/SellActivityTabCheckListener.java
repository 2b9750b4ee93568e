/*
 * Switches the sell screen's details area between two panes as the radio tabs change: the first
 * button shows llDetailTrade, the second shows detailsTradeList.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class SellActivityTabCheckListener implements RadioGroup.OnCheckedChangeListener {
  final SellActivity activity;

  SellActivityTabCheckListener(SellActivity activity) {
    this.activity = activity;
  }

  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The checked button is found by scanning children, not by checkedId, so child order decides
    // the pane; a third button changes nothing.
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
