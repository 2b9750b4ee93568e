/*
 * Hands a click through ButterKnife's DebouncingOnClickListener, which filters rapid repeat
 * clicks, to NewPersonActivity.onViewClicked. The clicked view is passed along, so that one
 * handler can tell which view it came from.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsEvaluateClickListener extends DebouncingOnClickListener {
   final NewPersonActivity$$ViewBinder binder;
   final NewPersonActivity activity;

   DetailsEvaluateClickListener(NewPersonActivity$$ViewBinder binder, NewPersonActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
