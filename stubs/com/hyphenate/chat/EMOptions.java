// Stand-in for the chat SDK: the client's settings.
package com.hyphenate.chat;

public class EMOptions {
    boolean autoLogin = true;
    boolean deleteMessagesAsExitGroup = true;

    /** Kept only: the stand-in's accounts live in memory, so there is no saved login to resume. */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    /** Whether leaving a group also deletes its conversation. */
    public void setDeleteMessagesAsExitGroup(boolean delete) {
        this.deleteMessagesAsExitGroup = delete;
    }
}
