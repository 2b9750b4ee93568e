/*
 * Lets a touched child keep its gestures inside the sell screen's scroll view: during a touch the
 * scroll view is told not to intercept, and on up or cancel it may intercept again.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.MotionEvent;
import android.view.View;

class SellActivityScrollTouchListener implements View.OnTouchListener {
  final SellActivity activity;

  SellActivityScrollTouchListener(SellActivity activity) {
    this.activity = activity;
  }

  public boolean onTouch(View v, MotionEvent event) {
    int action = event.getAction();

    switch (action) {
      case MotionEvent.ACTION_UP:
        activity.sellScrollview.requestDisallowInterceptTouchEvent(false);
        break;
      case MotionEvent.ACTION_CANCEL:
        activity.sellScrollview.requestDisallowInterceptTouchEvent(false);
        break;
      default:
        activity.sellScrollview.requestDisallowInterceptTouchEvent(true);
    }

    // Returning false leaves the event to the view's own handling.
    return false;
  }
}
