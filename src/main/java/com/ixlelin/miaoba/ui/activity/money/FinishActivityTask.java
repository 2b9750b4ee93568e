/*
 * Closes the activity reached through the parent BindSinaCallback's holder when run; that callback
 * posts it with a 600 delay.
 */
package com.ixlelin.miaoba.ui.activity.money;

class FinishActivityTask implements Runnable {
    final BindSinaCallback parent;

    FinishActivityTask(BindSinaCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.holder.activity.finish();
    }
}
