// Stand-in for the chat SDK: one device's client of the in-process chat service (ChatServer).
package com.hyphenate.chat;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks and listeners are called on the calling thread, before the call returns.
 */
public class EMClient {
    private static EMClient instance;

    final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager(this);
    EMOptions options = new EMOptions();
    Context context;
    volatile boolean debugMode;
    volatile String currentUser;
    volatile boolean connected;

    /** A client of its own, i.e. another device; the app uses getInstance(). */
    public EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    static synchronized void dropInstance() {
        instance = null;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
    }

    /** With debug mode on, logins, logouts and sends are logged. */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    void log(String text) {
        if (debugMode) {
            Log.d("EMClient", text);
        }
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void createAccount(String user, String password) throws HyphenateException {
        if (!ChatServer.get().createAccount(user, password)) {
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "cannot create user " + user);
        }
    }

    /** Checks the password the account was created with. A client of another device that had this user gets onDisconnected(USER_LOGIN_ANOTHER_DEVICE). */
    public void login(String user, String password, EMCallBack callback) {
        int error = ChatServer.get().login(this, user, password);
        log("login " + user + ": " + (error == 0 ? "ok" : "error " + error));
        if (error != 0) {
            callback.onError(error, "login failed, error " + error);
            return;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        log("logout " + currentUser);
        ChatServer.get().logout(this);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** True from a login until the logout, also after another device took the user over. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }
}
