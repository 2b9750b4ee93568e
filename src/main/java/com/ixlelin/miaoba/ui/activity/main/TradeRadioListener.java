/*
 * Toggles LandSpaceDetailActivity between llDetailTrade and the detailsTradeList list, chosen by
 * the position of the checked radio button in the group.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class TradeRadioListener implements RadioGroup.OnCheckedChangeListener {

  final LandSpaceDetailActivity activity;

  TradeRadioListener(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    // Only the first checked child counts, and the id argument is ignored. Positions beyond 1
    // leave both views as they were, and each child scanned must be a RadioButton for the cast.
    for (int i2 = 0; i2 < radioGroup.getChildCount(); i2++) {
      if (!((RadioButton) radioGroup.getChildAt(i2)).isChecked()) {
        continue;
    }
    if (i2 == 0) {
      activity.llDetailTrade.setVisibility(View.VISIBLE);
      activity.detailsTradeList.setVisibility(View.GONE);
    } else if (i2 == 1) {
      activity.llDetailTrade.setVisibility(View.GONE);
      activity.detailsTradeList.setVisibility(View.VISIBLE);
      // Showing the list also jumps to its last row; for example, 30 rows select index 29.
      activity.detailsTradeList.setSelection(activity.detailsTradeList.getCount() - 1);
    }
    break;
  }
  }
}
