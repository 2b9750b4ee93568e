/*
 * Runnable that closes the AdDialogActivity it holds by calling finish whenever it runs.
 */
package com.ixlelin.miaoba.ui.fragment.information;

class AdDialogFinisher implements Runnable {
  final AdDialogActivity activity;

  AdDialogFinisher(AdDialogActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.finish();
  }
}
