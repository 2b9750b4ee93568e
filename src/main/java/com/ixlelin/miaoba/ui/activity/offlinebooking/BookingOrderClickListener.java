/*
 * Forwards each debounced click on its view to the no-argument onClick() of the
 * BookingOrderActivity it holds, ignoring which view was clicked.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingOrderClickListener extends DebouncingOnClickListener {
  final BookingOrderActivity$$ViewBinder binder;
  final BookingOrderActivity activity;

  BookingOrderClickListener(BookingOrderActivity$$ViewBinder binder, BookingOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClick();
  }
}
