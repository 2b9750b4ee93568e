// Stand-in for the app's own server: the chat side of its state (groups and members, red packets, comments, person chats, notices).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Guarded by the ServerState that holds it (ChatEndpoints locks it). */
public class ChatData {
    /** One user in one group: isOwner 1 owner, 2 admin, 0 member; inactive after leaving. */
    public static class Member {
        public String userId;
        public String easemobId;
        public String name;
        public String avatar;
        public String nick;
        public int isOwner;
        public boolean active = true;
        public long muteUntil;
    }

    public static class Group {
        public String groupId;
        public String groupName;
        public String groupClass;
        public String ownerTel;
        public boolean autoJoin;
        public String notice = "";
        public String noticeTime = "";
        public final Map<String, Member> members = new LinkedHashMap<>();
    }

    /** A red packet of seconds of one product, split into shares when it is published. */
    public static class Envelope {
        public String id;
        public String senderId;
        public String senderName;
        public String senderAvatar;
        public String title;
        public String investorsCode;
        public long created;
        public long emptied;
        public final List<Long> shares = new ArrayList<>();
        /** {userId, userName, userAvatar, amount, time} in grab order. */
        public final List<JsonObject> winners = new ArrayList<>();
    }

    /** A comment on a product; a reply has a parent and is listed under it. */
    public static class Comment {
        public String id;
        public String parentId;
        public String investorsCode;
        public String userId;
        public String userName;
        public String avatar;
        public String content;
        public String replyToName = "";
        public String replyToId = "";
        public long time;
        public final List<Comment> replies = new ArrayList<>();
        /** Names of the users who like it, and their ids. */
        public final Set<String> likedBy = new LinkedHashSet<>();
        public final Set<String> likedIds = new LinkedHashSet<>();
    }

    public final Map<String, Group> groups = new LinkedHashMap<>();
    public final Map<String, Envelope> envelopes = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    /** Person chats: key "userId|accepter" → {miaochatId, miaochatContent, from, time}. */
    public final Map<String, List<JsonObject>> miaochats = new LinkedHashMap<>();
    /** The keys of the person chats the user put on top of the list. */
    public final Set<String> topMiaochats = new LinkedHashSet<>();
    /** Notices per user id. */
    public final Map<String, List<JsonObject>> notices = new LinkedHashMap<>();
    public final Set<String> freeSpecialTaken = new HashSet<>();
    public long nextId = 1;

    /** Forgets everything and reads the groups of the starting data. */
    void clear(JsonObject data) {
        groups.clear();
        envelopes.clear();
        comments.clear();
        miaochats.clear();
        topMiaochats.clear();
        notices.clear();
        freeSpecialTaken.clear();
        nextId = 1;
        JsonArray list = data.has("chatGroups") ? data.getAsJsonArray("chatGroups") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Group g = new Group();
            g.groupId = o.get("groupId").getAsString();
            g.groupName = o.get("groupName").getAsString();
            g.groupClass = o.get("groupClass").getAsString();
            g.ownerTel = o.has("ownerTel") ? o.get("ownerTel").getAsString() : "";
            g.autoJoin = o.has("autoJoin") && o.get("autoJoin").getAsBoolean();
            g.notice = o.has("notice") ? o.get("notice").getAsString() : "";
            groups.put(g.groupId, g);
        }
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }
}
