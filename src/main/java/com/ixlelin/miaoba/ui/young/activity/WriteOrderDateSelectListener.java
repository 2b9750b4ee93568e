/*
 * Receives a date from the booking time picker and writes it into the order's date field as
 * yyyy-MM-dd.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.utils.DateUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.pickerview.TimePickerView;

import java.util.Date;

class WriteOrderDateSelectListener implements TimePickerView.OnTimeSelectListener {
  final YoungWriteOrderActivity activity;
  
  WriteOrderDateSelectListener(YoungWriteOrderActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onTimeSelect(Date date) {
    // dates in the past are rejected
    if (System.currentTimeMillis() > date.getTime()) {
      // The check compares against the current moment in milliseconds, so a picked time earlier
      // than now is rejected, even on today's date. The field then keeps its previous text.
      ToastUtils.showShort(activity.context, "不能早于当前日期");
    } else {
      activity.writeDate.setText(DateUtils.dateFormat(date, "yyyy-MM-dd"));
    } 
  }
}
