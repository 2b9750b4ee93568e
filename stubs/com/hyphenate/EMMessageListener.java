// Stand-in for the chat SDK: told about messages that reach the logged-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    /** The recipient acked these sent messages as read. */
    default void onMessageRead(List<EMMessage> messages) {
    }
}
