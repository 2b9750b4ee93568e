/*
 * Maps each of the six preset radio buttons to a fixed amount written into the recharge amount
 * field, from radio1 giving "1" up to radio6 giving "50000", and passes a matching string to
 * b_2.H.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.MyRadioGroup;

class RechargeAmountCheckedListener implements MyRadioGroup.OnCheckedChangeListener {
  private final RechargeActivity activity;

  RechargeAmountCheckedListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(MyRadioGroup group, int checkedId) {
    // Example: checking radio4 writes "1000" and passes "Recharge1000". An id outside these six
    // changes neither the text nor the call.
    if (checkedId == R.id.radio1) {
      activity.rechargeAmountNum.setText("1");
      b_2.H(activity.context, "Recharge1");
    } else if (checkedId == R.id.radio2) {
      activity.rechargeAmountNum.setText("10");
      b_2.H(activity.context, "Recharge10");
    } else if (checkedId == R.id.radio3) {
      activity.rechargeAmountNum.setText("100");
      b_2.H(activity.context, "Recharge100");
    } else if (checkedId == R.id.radio4) {
      activity.rechargeAmountNum.setText("1000");
      b_2.H(activity.context, "Recharge1000");
    } else if (checkedId == R.id.radio5) {
      activity.rechargeAmountNum.setText("10000");
      b_2.H(activity.context, "Recharge10000");
    } else if (checkedId == R.id.radio6) {
      activity.rechargeAmountNum.setText("50000");
      b_2.H(activity.context, "Recharge50000");
    }
    // Moves the cursor to the end of the text. After "10000" is written, the cursor sits at
    // position 5, so further typing appends.
    activity.rechargeAmountNum.setSelection(activity.rechargeAmountNum.length());
  }
}
