/*
 * Negative-button listener for the insufficient-balance dialog built in BuyCallback; a click only
 * dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final BuyCallback buyCallback;

    CancelClickListener(BuyCallback buyCallback) {
        this.buyCallback = buyCallback;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 取消
        dialog.dismiss();
    }
}
