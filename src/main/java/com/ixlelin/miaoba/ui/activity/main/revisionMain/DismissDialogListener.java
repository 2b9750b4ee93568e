/*
 * Dialog button listener that only closes its dialog, whichever button was pressed.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final PreDetailActivity activity;

    DismissDialogListener(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
