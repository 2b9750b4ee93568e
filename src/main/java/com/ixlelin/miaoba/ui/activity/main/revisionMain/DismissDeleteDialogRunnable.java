/*
 * DeleteOptionalCallback posts this with a 2000 ms delay; running it calls cancle on the builder
 * whose dialog was shown, which closes the delete confirmation.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.widget.dialog.PreDetailDialog;

class DismissDeleteDialogRunnable implements Runnable {

    final DeleteOptionalCallback parent;
    final PreDetailDialog.Builder builder;

    DismissDeleteDialogRunnable(DeleteOptionalCallback parent, PreDetailDialog.Builder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.cancle();
    }
}
