/*
 * A thread that prepares its own Looper and then runs that looper's message loop until it is quit.
 */
package com.ixlelin.miaoba.app;

import android.os.Looper;

class LooperThread
extends Thread {

    LooperThread(MyApplication looperOwner) {
        this.owner = looperOwner;
    }

    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }

    final MyApplication owner;
}
