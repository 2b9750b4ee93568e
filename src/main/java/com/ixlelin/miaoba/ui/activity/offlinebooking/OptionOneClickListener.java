/*
 * Click handler that opens the preview of the holder activity's evaluateImages at fixed position
 * 1, whatever view was clicked.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import java.util.ArrayList;

class OptionOneClickListener implements View.OnClickListener {
  final OrderDetailLoadCallback holder;

  OptionOneClickListener(OrderDetailLoadCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.holder.activity.showImagePreview(1, (ArrayList) this.holder.activity.evaluateImages);
  }
}
