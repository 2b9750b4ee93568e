// Stand-in for the chat SDK: a group kept by the chat service, with its owner and members.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroup {
    private final String groupId;
    private final String owner;
    private final String groupName;
    private final String description;
    final List<String> members = new CopyOnWriteArrayList<>();

    EMGroup(String groupId, String owner, String groupName, String description) {
        this.groupId = groupId;
        this.owner = owner;
        this.groupName = groupName;
        this.description = description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOwner() {
        return owner;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    /** The owner and every other member. */
    public List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public int getMemberCount() {
        return members.size();
    }
}
