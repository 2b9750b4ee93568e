/*
 * Click handler that opens the preview of the holder activity's evaluateImages at fixed position
 * 4, whichever view was clicked.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import java.util.ArrayList;

class OptionFourClickListener implements View.OnClickListener {
  final OrderDetailLoadCallback holder;

  OptionFourClickListener(OrderDetailLoadCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.holder.activity.showImagePreview(4, (ArrayList) this.holder.activity.evaluateImages);
  }
}
