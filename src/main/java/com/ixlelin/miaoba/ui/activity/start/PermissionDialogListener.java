/*
 * Positive-button handler for the permission-denied dialog in SplashActivity; a click only cancels
 * the dialog.
 */
package com.ixlelin.miaoba.ui.activity.start;

import android.content.DialogInterface;

class PermissionDialogListener implements DialogInterface.OnClickListener {
    private final SplashActivity splashActivity;

    PermissionDialogListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
