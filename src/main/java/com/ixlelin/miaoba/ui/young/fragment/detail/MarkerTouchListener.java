/*
 * Touch handler for a YoungMinuteFragment's charts. When a gesture ends or is cancelled, it hides
 * the price marker in the parent YoungPersonPriceFragment and lets that parent's scroll view
 * intercept touches again. It also hides the fragment's two number labels and clears the highlight
 * on both charts. The parent fragment must be a YoungPersonPriceFragment, or the casts throw
 * ClassCastException.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.MotionEvent;
import android.view.View;

class MarkerTouchListener
  implements View.OnTouchListener
{
  final YoungMinuteFragment fragment;

  MarkerTouchListener(YoungMinuteFragment fragment)
  {
    this.fragment = fragment;
  }
  @Override
  public boolean onTouch(View view, MotionEvent motionEvent)
  {
    // ACTION_UP or ACTION_CANCEL: hide the marker and release the scroll view
    if ((motionEvent.getAction() == MotionEvent.ACTION_UP) || (motionEvent.getAction() == MotionEvent.ACTION_CANCEL))
    {
      ((YoungPersonPriceFragment)this.fragment.getParentFragment()).markerLinear.setVisibility(View.GONE);
      ((YoungPersonPriceFragment)this.fragment.getParentFragment()).detailsScrollview.requestDisallowInterceptTouchEvent(false);
      this.fragment.textNum.setVisibility(View.GONE);
      this.fragment.detailNum.setVisibility(View.GONE);
      this.fragment.detailChart.setHighlightValue(null);
      this.fragment.barChart.setHighlightValue(null);
    }
    // Returning false leaves the event unconsumed, so the touched view still handles it.
    return false;
  }
}
