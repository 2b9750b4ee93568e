/*
 * Handler installed by PreSaleActivity as its static handler. Message 1, sent by
 * PreOrderPayFinishTask after a pre-order succeeds, opens the purchase-success dialog on the
 * activity. Other codes are ignored.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.widget.dialog.PreBuySucessDialog;

class PreSaleHandler extends Handler {
  final PreSaleActivity activity;

  PreSaleHandler(PreSaleActivity activity) {
    this.activity=activity;
  }

    @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PreBuySucessDialog.Builder builder = new PreBuySucessDialog.Builder(activity);
                builder.create().show();
            }
        }
}
