/*
 * Closes the dialog when its cancel button is pressed, leaving the list and selection of
 * EditOptionalActivity untouched.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final EditOptionalActivity activity;

    CancelDialogListener(EditOptionalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
};
