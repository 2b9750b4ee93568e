/*
 * Forwards a click that gets past ButterKnife's DebouncingOnClickListener to
 * NewPersonActivity.onViewClicked, together with the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrebuyCloseClickListener extends DebouncingOnClickListener {
   final NewPersonActivity$$ViewBinder binder;
   final NewPersonActivity activity;

   PrebuyCloseClickListener(NewPersonActivity$$ViewBinder binder, NewPersonActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
