/*
 * Closes the holder's activity when run; BindSinaCallback posts it with a 600 delay after starting
 * BindCardSucessActivity.
 */
package com.ixlelin.miaoba.ui.activity.money;

class FinishBindSuccessTask implements Runnable {
    final BindSinaCallback parent;

    FinishBindSuccessTask(BindSinaCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.holder.activity.finish();
    }
}
