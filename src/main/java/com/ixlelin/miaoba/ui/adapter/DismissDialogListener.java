/*
 * Dismisses the dialog on a button press, whichever button index arrives in which.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MessageListAdapter adapter;

    DismissDialogListener(MessageListAdapter messageListAdapter) {
        adapter = messageListAdapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
