/*
 * Receives connection events from the chat client and, on a disconnect, passes the error code to
 * DisconnectHandler on the UI thread; connect events are ignored.
 */
package com.ixlelin.miaoba.app;

import com.hyphenate.EMConnectionListener;
import com.ixlelin.miaoba.utils.AppUtils;

class ConnectionListener
implements EMConnectionListener {

    ConnectionListener(MyApplication miaoApplication) {
        this.application = miaoApplication;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(final int error) {
        AppUtils.runOnUI(new DisconnectHandler(this, error));
    }

    final MyApplication application;
}
