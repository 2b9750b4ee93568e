/*
 * Closes the insufficient-balance dialog built by EntrustBuyCallback when its cancel button is
 * pressed, with no other effect.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final EntrustBuyCallback callback;

    DismissClickListener(EntrustBuyCallback entrustBuyCallback) {
        callback = entrustBuyCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
