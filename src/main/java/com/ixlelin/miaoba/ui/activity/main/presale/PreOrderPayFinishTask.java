/*
 * After a successful pre-order, closes the pay screen and sends message 1 to PreSaleActivity's
 * static handler, which opens the purchase-success dialog.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

class PreOrderPayFinishTask implements Runnable {
  final PreOrderPaySubmitCallback callback;

    PreOrderPayFinishTask(PreOrderPaySubmitCallback callback) {
        this.callback = callback;
    }

  @Override
  public void run() {
     callback.activity.finish();
        PreSaleActivity.handler.sendEmptyMessage(1);
  }
}
