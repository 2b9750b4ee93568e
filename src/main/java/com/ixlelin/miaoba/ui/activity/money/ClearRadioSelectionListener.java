/*
 * Unchecks whichever button is checked in the activity's radio group when the attached view is
 * clicked.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;
import android.widget.RadioButton;

class ClearRadioSelectionListener implements View.OnClickListener {
  private final RechargeActivity activity;

  ClearRadioSelectionListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // A positive id means a button is checked; otherwise there is nothing to clear and
    // findViewById is not called.
    if (activity.group.getCheckedRadioButtonId() > 0) {
      ((RadioButton) activity.findViewById(activity.group.getCheckedRadioButtonId())).setChecked(
          false);
    }
  }
}
