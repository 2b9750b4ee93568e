/*
 * Click handler that opens the preview of the holder activity's evaluateImages at fixed position
 * 5, whichever view was clicked.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import java.util.ArrayList;

class OptionFiveClickListener implements View.OnClickListener {
  final OrderDetailLoadCallback holder;

  OptionFiveClickListener(OrderDetailLoadCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.holder.activity.showImagePreview(5, (ArrayList) this.holder.activity.evaluateImages);
  }
}
