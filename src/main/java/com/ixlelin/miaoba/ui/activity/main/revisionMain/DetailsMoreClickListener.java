/*
 * Routes a debounced click to NewPersonActivity.onViewClicked via ButterKnife's
 * DebouncingOnClickListener, passing the clicked view so the shared handler can branch on it.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsMoreClickListener extends DebouncingOnClickListener {
   final NewPersonActivity$$ViewBinder binder;
   final NewPersonActivity activity;

   DetailsMoreClickListener(NewPersonActivity$$ViewBinder binder, NewPersonActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
