// Stand-in for the chat SDK: one chat message, its body, attributes and delivery state.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    /**
     * The stub has only these three types, while the SDK's Type also covers video, location, file
     * and command messages.
     */
    public enum Type {
        TXT, IMAGE, VOICE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private final Type type;
    private final EMMessageBody body;
    private final String msgId;
    private final long msgTime;
    final String to;
    String from;
    Direct direct = Direct.SEND;
    ChatType chatType = ChatType.Chat;
    volatile Status status = Status.CREATE;
    volatile int progress;
    volatile boolean acked;
    volatile boolean listened;
    volatile boolean unread;
    private final Map<String, Object> attributes = new HashMap<>();
    private volatile EMCallBack statusCallback;

    private EMMessage(Type type, EMMessageBody body, String to, String msgId, long msgTime) {
        this.type = type;
        this.body = body;
        this.to = to;
        this.msgId = msgId;
        this.msgTime = msgTime;
    }

    private static EMMessage create(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage(type, body, to, ChatServer.get().nextId(), System.currentTimeMillis());
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    /** to is a user name, or a group or chat room id once setChatType says so. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return create(Type.TXT, new EMTextMessageBody(content), to);
    }

    /**
     * sendOriginalImage is ignored here, so the body always wraps the given file as it is, unlike
     * the SDK, which uses the flag to choose between sending the original image and a compressed
     * copy.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return create(Type.IMAGE, new EMImageMessageBody(new File(filePath)), to);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        return create(Type.VOICE, new EMVoiceMessageBody(new File(filePath), timeLength), to);
    }

    /** The copy that lands in a recipient's conversation: same id, time and body, own state. */
    EMMessage copyForRecipient() {
        EMMessage copy = new EMMessage(type, body, to, msgId, msgTime);
        copy.from = from;
        copy.chatType = chatType;
        copy.direct = Direct.RECEIVE;
        copy.status = Status.SUCCESS;
        copy.progress = 100;
        copy.unread = true;
        synchronized (attributes) {
            copy.attributes.putAll(attributes);
        }
        return copy;
    }

    /** A one-to-one conversation is named after the other user, a group or room one after its id. */
    public String conversationId() {
        return chatType != ChatType.Chat || direct == Direct.SEND ? to : from;
    }

    void setStatus(Status status, int code, String error) {
        this.status = status;
        EMCallBack callback = statusCallback;
        if (status == Status.SUCCESS) {
            progress = 100;
        }
        if (callback != null) {
            if (status == Status.SUCCESS) {
                callback.onSuccess();
            } else if (status == Status.FAIL) {
                callback.onError(code, error);
            }
        }
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Status status() {
        return status;
    }

    public int progress() {
        return progress;
    }

    public boolean isAcked() {
        return acked;
    }

    public boolean isListened() {
        return listened;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    private void put(String key, Object value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    private Object get(String key) {
        synchronized (attributes) {
            return attributes.get(key);
        }
    }

    public void setAttribute(String key, String value) {
        put(key, value);
    }

    public void setAttribute(String key, int value) {
        put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = get(key);
        if (value == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "no attribute " + key);
        }
        return value.toString();
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : value.toString();
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Throws when the attribute is missing or is not a JSON object (also given as its text). */
    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        Object value = get(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        try {
            if (value instanceof String) {
                return new JSONObject((String) value);
            }
        } catch (JSONException e) {
            // falls through to the throw below
        }
        throw new HyphenateException(EMError.MESSAGE_INVALID, "no JSON object attribute " + key);
    }

    /** Throws when the attribute is missing or is not a JSON array (also given as its text). */
    public JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        Object value = get(key);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        try {
            if (value instanceof String) {
                return new JSONArray((String) value);
            }
        } catch (JSONException e) {
            // falls through to the throw below
        }
        throw new HyphenateException(EMError.MESSAGE_INVALID, "no JSON array attribute " + key);
    }
}
