/*
 * Shifts the DragLayout's top view vertically by topOffset plus an extra amount: 10 pixels when
 * the device has a navigation bar and it is shown, 30 otherwise, so a topOffset of 100 moves it
 * 110 or 130.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import com.ixlelin.miaoba.utils.DensityUtil;

class DragLayoutOffsetRunnable implements java.lang.Runnable {
  final DragLayout dragLayout;

  DragLayoutOffsetRunnable(DragLayout dragLayout) {
    this.dragLayout = dragLayout;
  }

  @Override public void run() {
    if (DensityUtil.checkDeviceHasNavigationBar(dragLayout.getContext()) && DensityUtil.isNavigationBarShow(dragLayout.activity)){
        dragLayout.topView.offsetTopAndBottom(dragLayout.topOffset + 10);
    } else {
        dragLayout.topView.offsetTopAndBottom(dragLayout.topOffset + 30);
    }
  }
}
