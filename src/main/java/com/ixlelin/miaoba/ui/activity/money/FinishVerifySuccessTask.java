/*
 * Closes the VerifyPersonActivity held by VerifyPersonSuccessCallback when run; that callback
 * schedules it after opening BindSinaCardActivity.
 */
package com.ixlelin.miaoba.ui.activity.money;

class FinishVerifySuccessTask implements Runnable {
    final VerifyPersonSuccessCallback parent;

    FinishVerifySuccessTask(VerifyPersonSuccessCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.finish();
    }
}
