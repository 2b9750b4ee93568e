/*
 * Click handler that opens the preview of the holder activity's evaluateImages at fixed position
 * 2, whatever view was clicked.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import java.util.ArrayList;

class OptionTwoClickListener implements View.OnClickListener {
  final OrderDetailLoadCallback holder;

  OptionTwoClickListener(OrderDetailLoadCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.holder.activity.showImagePreview(2, (ArrayList) this.holder.activity.evaluateImages);
  }
}
