/*
 * Dialog button handler for the sell screen that only dismisses the dialog it belongs to, without
 * touching the fragment.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.content.DialogInterface;

class SellDismissClickListener implements DialogInterface.OnClickListener {
    final SellFragment fragment;

    SellDismissClickListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
