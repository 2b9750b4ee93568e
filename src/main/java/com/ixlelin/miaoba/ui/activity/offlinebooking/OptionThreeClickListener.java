/*
 * Click handler that opens the preview of the holder activity's evaluateImages at fixed position
 * 3, whichever view was clicked.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import java.util.ArrayList;

class OptionThreeClickListener implements View.OnClickListener {
  final OrderDetailLoadCallback holder;

  OptionThreeClickListener(OrderDetailLoadCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.holder.activity.showImagePreview(3, (ArrayList) this.holder.activity.evaluateImages);
  }
}
