/*
 * AddOptionalCallback posts this with a 2000 ms delay; running it calls cancle on the builder
 * whose dialog was shown, which closes the add confirmation.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.widget.dialog.PreDetailDialog;

class DismissAddDialogRunnable implements Runnable {

    final AddOptionalCallback parent;
    final PreDetailDialog.Builder builder;

    DismissAddDialogRunnable(AddOptionalCallback parent, PreDetailDialog.Builder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.cancle();
    }
}
