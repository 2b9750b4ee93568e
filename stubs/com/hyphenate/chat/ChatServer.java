// Stand-in for the chat SDK: the chat service itself, in memory and shared by every EMClient of the process.
package com.hyphenate.chat;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the accounts, which client each user is logged in on, each user's conversations, the
 * groups and the chat rooms. The app's server stand-in and tests use the public methods the way an
 * app server uses the chat service's own server side (accounts, groups, rooms); a test that
 * creates a second {@code new EMClient()} and logs a user in on it plays a second device.
 */
public class ChatServer {
    private static final ChatServer INSTANCE = new ChatServer();

    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, EMClient> sessions = new HashMap<>();
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    final Map<String, EMGroup> groups = new LinkedHashMap<>();
    final Map<String, EMChatRoom> rooms = new LinkedHashMap<>();
    private final Map<String, Set<String>> blockedGroups = new HashMap<>();
    private long lastId;

    public static ChatServer get() {
        return INSTANCE;
    }

    /** Forgets everything and gives EMClient.getInstance() a fresh client (no user, no listeners). */
    public synchronized void reset() {
        accounts.clear();
        sessions.clear();
        stores.clear();
        groups.clear();
        rooms.clear();
        blockedGroups.clear();
        lastId = 0;
        EMClient.dropInstance();
    }

    /** False when the name is empty or taken. */
    public synchronized boolean createAccount(String user, String password) {
        if (user == null || user.isEmpty() || accounts.containsKey(user)) {
            return false;
        }
        accounts.put(user, password);
        return true;
    }

    /** A null groupId gets a new one. The owner is a member too. */
    public synchronized EMGroup createGroup(String groupId, String owner, String name, String description, String... members) {
        EMGroup group = new EMGroup(groupId == null ? nextId() : groupId, owner, name, description);
        group.members.add(owner);
        for (String member : members) {
            if (!group.members.contains(member)) {
                group.members.add(member);
            }
        }
        groups.put(group.getGroupId(), group);
        return group;
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** False when there is no such group or the user already is a member. */
    public synchronized boolean addGroupMember(String groupId, String user) {
        EMGroup group = groups.get(groupId);
        return group != null && !group.members.contains(user) && group.members.add(user);
    }

    public synchronized boolean removeGroupMember(String groupId, String user) {
        EMGroup group = groups.get(groupId);
        return group != null && group.members.remove(user);
    }

    /** A null roomId gets a new one. The room starts empty; users enter it with joinChatRoom. */
    public synchronized EMChatRoom createChatRoom(String roomId, String owner, String name, String description) {
        EMChatRoom room = new EMChatRoom(roomId == null ? nextId() : roomId, owner, name, description);
        rooms.put(room.getId(), room);
        return room;
    }

    public synchronized EMChatRoom getChatRoom(String roomId) {
        return rooms.get(roomId);
    }

    synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    // ---- client side ----

    /** 0 or an EMError code. A user logged in on another client is disconnected from it. */
    int login(EMClient client, String user, String password) {
        EMClient other;
        synchronized (this) {
            if (client.currentUser != null) {
                return EMError.USER_ALREADY_LOGIN;
            }
            if (user == null || user.isEmpty()) {
                return EMError.INVALID_USER_NAME;
            }
            if (password == null || password.isEmpty()) {
                return EMError.INVALID_PASSWORD;
            }
            if (!accounts.containsKey(user)) {
                return EMError.USER_NOT_FOUND;
            }
            if (!accounts.get(user).equals(password)) {
                return EMError.USER_AUTHENTICATION_FAILED;
            }
            other = sessions.put(user, client);
            client.currentUser = user;
            client.connected = true;
            if (other == client) {
                other = null;
            } else if (other != null) {
                other.connected = false;
            }
        }
        if (other != null) {
            for (EMConnectionListener listener : other.connectionListeners) {
                listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
            }
        }
        return 0;
    }

    /** Also takes the user out of the chat rooms entered on this client. */
    synchronized void logout(EMClient client) {
        String user = client.currentUser;
        if (user != null && sessions.get(user) == client) {
            sessions.remove(user);
            for (EMChatRoom room : rooms.values()) {
                room.members.remove(user);
            }
        }
        client.currentUser = null;
        client.connected = false;
    }

    synchronized String activeUser(EMClient client) throws HyphenateException {
        if (client.currentUser == null || !client.connected) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return client.currentUser;
    }

    /** The conversation of a user, or null when it does not exist and create is false. */
    synchronized EMConversation conversation(String user, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> store = stores.get(user == null ? "" : user);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(user == null ? "" : user, store);
        }
        EMConversation conversation = store.get(id);
        if (conversation == null && create) {
            conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
            store.put(id, conversation);
        }
        return conversation;
    }

    synchronized Map<String, EMConversation> conversations(String user) {
        Map<String, EMConversation> store = stores.get(user == null ? "" : user);
        return store == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(store);
    }

    synchronized boolean deleteConversation(String user, String id) {
        Map<String, EMConversation> store = stores.get(user == null ? "" : user);
        return store != null && store.remove(id) != null;
    }

    synchronized void setBlocked(String user, String groupId, boolean blocked) throws HyphenateException {
        if (!groups.containsKey(groupId)) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
        }
        if (!blockedGroups.containsKey(user)) {
            blockedGroups.put(user, new HashSet<String>());
        }
        if (blocked) {
            blockedGroups.get(user).add(groupId);
        } else {
            blockedGroups.get(user).remove(groupId);
        }
    }

    /**
     * Puts the message in the sender's conversation (even when it fails) and a copy in the
     * conversation of each recipient; then reports the status and tells the recipients' clients.
     */
    void send(EMClient client, EMMessage message) {
        Map<EMClient, EMMessage> delivered = new LinkedHashMap<>();
        int error = 0;
        message.status = EMMessage.Status.INPROGRESS;
        synchronized (this) {
            List<String> recipients = new ArrayList<>();
            try {
                message.from = activeUser(client);
                error = recipients(message, recipients);
            } catch (HyphenateException e) {
                error = e.getErrorCode();
            }
            conversation(client.currentUser, message.to, EMConversation.typeOf(message.chatType), true).put(message);
            for (String user : error == 0 ? recipients : new ArrayList<String>()) {
                EMMessage copy = message.copyForRecipient();
                conversation(user, copy.conversationId(), EMConversation.typeOf(copy.chatType), true).put(copy);
                if (sessions.containsKey(user)) {
                    delivered.put(sessions.get(user), copy);
                }
            }
        }
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL, error, "send failed, error " + error);
        for (Map.Entry<EMClient, EMMessage> entry : delivered.entrySet()) {
            entry.getKey().chatManager().dispatchReceived(entry.getValue());
        }
    }

    private int recipients(EMMessage message, List<String> out) {
        String from = message.from;
        String to = message.to;
        if (message.chatType == EMMessage.ChatType.GroupChat) {
            EMGroup group = groups.get(to);
            if (group == null) {
                return EMError.GROUP_INVALID_ID;
            }
            if (!group.members.contains(from)) {
                return EMError.GROUP_NOT_JOINED;
            }
            for (String member : group.members) {
                Set<String> blocked = blockedGroups.get(member);
                if (!member.equals(from) && (blocked == null || !blocked.contains(to))) {
                    out.add(member);
                }
            }
        } else if (message.chatType == EMMessage.ChatType.ChatRoom) {
            EMChatRoom room = rooms.get(to);
            if (room == null) {
                return EMError.CHATROOM_INVALID_ID;
            }
            if (!room.members.contains(from)) {
                return EMError.CHATROOM_NOT_JOINED;
            }
            for (String member : room.members) {
                if (!member.equals(from)) {
                    out.add(member);
                }
            }
        } else {
            if (!accounts.containsKey(to)) {
                return EMError.USER_NOT_FOUND;
            }
            if (!to.equals(from)) {
                out.add(to);
            }
        }
        return 0;
    }

    /** Marks the reader's copy and the sender's message as acked, and tells the sender's client. */
    void ackRead(EMClient client, String sender, String msgId) throws HyphenateException {
        EMMessage sent;
        EMClient senderClient;
        synchronized (this) {
            EMMessage own = find(activeUser(client), msgId);
            if (own != null) {
                own.acked = true;
            }
            sent = find(sender, msgId);
            if (sent == null || sent.direct() != EMMessage.Direct.SEND) {
                return;
            }
            sent.acked = true;
            senderClient = sessions.get(sender);
        }
        if (senderClient != null) {
            senderClient.chatManager().dispatchRead(sent);
        }
    }

    private EMMessage find(String user, String msgId) {
        for (EMConversation conversation : conversations(user).values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }
}
