// Stand-in for the chat SDK: the logged-in user's conversations and messages.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    void dispatchReceived(EMMessage message) {
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }

    void dispatchRead(EMMessage message) {
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageRead(messages);
        }
    }

    /** Nothing to read in: the conversations are kept in memory by the service. */
    public void loadAllConversations() {
    }

    public EMConversation getConversation(String id) {
        return ChatServer.get().conversation(client.currentUser, id, null, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return ChatServer.get().conversation(client.currentUser, id, type, createIfNotExists);
    }

    /** By conversation id. */
    public Map<String, EMConversation> getAllConversations() {
        return ChatServer.get().conversations(client.currentUser);
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return ChatServer.get().deleteConversation(client.currentUser, id);
    }

    /** Delivers at once; the message's status callback hears the result. */
    public void sendMessage(EMMessage message) {
        client.log("send " + message.getMsgId() + " to " + message.getTo());
        ChatServer.get().send(client, message);
    }

    /** Tells the sender (from) that its message was read. */
    public void ackMessageRead(String from, String msgId) throws HyphenateException {
        ChatServer.get().ackRead(client, from, msgId);
    }

    /** Stores the changed message in place of the one with its id; false when it is not stored. */
    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.replace(message);
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.listened = true;
    }
}
