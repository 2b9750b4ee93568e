/*
 * Clears the refresh icon's animation on the activity reached through the owning callback; it is
 * posted with a delay once a refresh request finishes.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

class SellActivityRefreshAnimationStopper implements Runnable {

  final SellActivityRefreshCallbackWithAnimation callback;

  SellActivityRefreshAnimationStopper(SellActivityRefreshCallbackWithAnimation callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.activity.imgRefresh.clearAnimation();
  }
}
