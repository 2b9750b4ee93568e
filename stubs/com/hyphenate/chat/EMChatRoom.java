// Stand-in for the chat SDK: a chat room kept by the chat service, with the users now in it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoom {
    private final String id;
    private final String owner;
    private final String name;
    private final String description;
    final List<String> members = new CopyOnWriteArrayList<>();

    EMChatRoom(String id, String owner, String name, String description) {
        this.id = id;
        this.owner = owner;
        this.name = name;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getMemberList() {
        return new ArrayList<>(members);
    }

    public int getMemberCount() {
        return members.size();
    }
}
