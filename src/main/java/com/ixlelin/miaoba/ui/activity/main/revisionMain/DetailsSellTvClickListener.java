/*
 * Passes a click, after ButterKnife's DebouncingOnClickListener drops rapid repeats, to
 * NewPersonActivity.onViewClicked along with the view that was clicked.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsSellTvClickListener extends DebouncingOnClickListener {
   final NewPersonActivity$$ViewBinder binder;
   final NewPersonActivity activity;

   DetailsSellTvClickListener(NewPersonActivity$$ViewBinder binder, NewPersonActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
