/*
 * Moves TradeActivity's view pager, without a scroll animation, to the page whose index matches
 * the checked radio button, found by scanning the group's children instead of using checkedId.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class TradeActivityTabCheckListener implements RadioGroup.OnCheckedChangeListener {
  final TradeActivity activity;

  TradeActivityTabCheckListener(TradeActivity activity) {
    this.activity = activity;
  }

  public void onCheckedChanged(RadioGroup group, int checkedId) {
    for (int i = 0; i < group.getChildCount(); i++) {
      if (((RadioButton) group.getChildAt(i)).isChecked()) {
        activity.idViewpager.setCurrentItem(i, false);
        break;
      }
    }
  }
}
