package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife binding that hands the tapped view to BuyActivity.onClick for dispatch.
 */
class BuyActivityClickListener extends DebouncingOnClickListener {
   final BuyActivity$$ViewBinder binder;
   final BuyActivity activity;

   BuyActivityClickListener(BuyActivity$$ViewBinder binder, BuyActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
