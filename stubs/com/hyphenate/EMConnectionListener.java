// Stand-in for the chat SDK: told when the client's connection to the chat service comes and goes.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** error is an EMError code, e.g. USER_LOGIN_ANOTHER_DEVICE when the user logged in elsewhere. */
    void onDisconnected(int error);
}
