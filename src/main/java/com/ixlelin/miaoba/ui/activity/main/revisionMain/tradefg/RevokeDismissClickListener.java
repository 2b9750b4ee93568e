/*
 * Dialog button handler that dismisses its dialog and performs no other action on RevokeFragment.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.content.DialogInterface;

class RevokeDismissClickListener implements DialogInterface.OnClickListener {
    final RevokeFragment fragment;

    RevokeDismissClickListener(RevokeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
