/*
 * Hands a debounced click from ButterKnife's DebouncingOnClickListener to
 * NewPersonActivity.onViewClicked, passing the view so the shared handler knows its source.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
   final NewPersonActivity$$ViewBinder binder;
   final NewPersonActivity activity;

   RefreshClickListener(NewPersonActivity$$ViewBinder binder, NewPersonActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
