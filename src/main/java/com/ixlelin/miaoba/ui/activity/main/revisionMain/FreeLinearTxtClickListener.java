/*
 * Passes a debounced click from a view bound by InformationActivity$$ViewBinder to
 * InformationActivity.onViewClicked. That method takes no arguments, so the clicked view is not
 * passed on.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeLinearTxtClickListener extends DebouncingOnClickListener {
   final InformationActivity$$ViewBinder binder;
   final InformationActivity activity;

   FreeLinearTxtClickListener(InformationActivity$$ViewBinder binder, InformationActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   public void doClick(View view) {
      this.activity.onViewClicked();
   }
}
