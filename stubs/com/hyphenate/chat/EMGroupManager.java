// Stand-in for the chat SDK: the groups of the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** Nothing to read in: the groups are kept in memory by the service. */
    public void loadAllGroups() {
    }

    /** The groups the user is a member of. */
    public List<EMGroup> getAllGroups() {
        List<EMGroup> mine = new ArrayList<>();
        ChatServer server = ChatServer.get();
        synchronized (server) {
            for (EMGroup group : server.groups.values()) {
                if (group.members.contains(client.currentUser)) {
                    mine.add(group);
                }
            }
        }
        return mine;
    }

    /** One of the user's groups, or null. */
    public EMGroup getGroup(String groupId) {
        EMGroup group = ChatServer.get().getGroup(groupId);
        return group != null && group.members.contains(client.currentUser) ? group : null;
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        EMGroup group = ChatServer.get().getGroup(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
        }
        return group;
    }

    public void joinGroup(String groupId) throws HyphenateException {
        String user = ChatServer.get().activeUser(client);
        getGroupFromServer(groupId);
        ChatServer.get().addGroupMember(groupId, user);
    }

    /** Deletes the group's conversation too unless EMOptions.setDeleteMessagesAsExitGroup(false). */
    public void leaveGroup(String groupId) throws HyphenateException {
        String user = ChatServer.get().activeUser(client);
        getGroupFromServer(groupId);
        ChatServer.get().removeGroupMember(groupId, user);
        if (client.options.deleteMessagesAsExitGroup) {
            ChatServer.get().deleteConversation(user, groupId);
        }
    }

    /** The user stays a member but no longer receives the group's messages. */
    public void blockGroupMessage(String groupId) throws HyphenateException {
        ChatServer.get().setBlocked(ChatServer.get().activeUser(client), groupId, true);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        ChatServer.get().setBlocked(ChatServer.get().activeUser(client), groupId, false);
    }
}
