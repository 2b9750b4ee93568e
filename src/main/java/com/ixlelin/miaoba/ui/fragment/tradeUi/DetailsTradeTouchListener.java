package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Keeps the outer scroll view from taking the trade list's touches until the finger is lifted.
 */
class DetailsTradeTouchListener implements View.OnTouchListener {
  final ScrollView scrollView;

  DetailsTradeTouchListener(BuyFragment fragment) {
    this.scrollView = fragment.buyScrollview;
  }

  DetailsTradeTouchListener(SellFragment fragment) {
    this.scrollView = fragment.sellScrollview;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    int action = event.getAction();
    scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
    return false;
  }
}
