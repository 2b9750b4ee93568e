// Stand-in for the app's own server: groups, red packets, comments, person chats, notices and chat rooms; it keeps the chat service's accounts, groups and rooms in step.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

/** One static method per endpoint; {@link #register} names their paths as ApiService writes them. */
final class ChatEndpoints {
    /** The chat account that owns the groups and rooms on the chat service. */
    static final String ADMIN_ID = "miaoba_admin";
    static final long DAY = 24 * 3600 * 1000L;
    /** The admin's chat client, which posts the live updates and the red-packet notices. */
    private static EMClient admin;
    private static final Random RANDOM = new Random();

    private ChatEndpoints() {
    }

    static void register(AppServer server) {
        server.route("queryGroupMember.do", ChatEndpoints::groupMembers);
        server.route("transGroupActive.do", ChatEndpoints::groupActive);
        server.route("queryBlockGroups.do", ChatEndpoints::blockGroups);
        server.route("groupMute.do", ChatEndpoints::groupMute);
        server.route("updateGroupInfo.do", ChatEndpoints::updateGroupInfo);
        server.route("showRedEnvelop.do", ChatEndpoints::showRed);
        server.route("getRedEnvelop.do", ChatEndpoints::openRed);
        server.route("snatchRedEnvelop.do", ChatEndpoints::snatchRed);
        server.route("getRedEnvelopWiners.do", ChatEndpoints::redWinners);
        server.route("queryInvestorsEva.do", ChatEndpoints::comments);
        server.route("InvestorsEvaluate.do", ChatEndpoints::addComment);
        server.route("likeInvestorsEvaluate.do", ChatEndpoints::likeComment);
        server.route("deleteInvestorsEvaluate.do", ChatEndpoints::deleteComment);
        server.route("getInvestorsEvaById.do", ChatEndpoints::commentById);
        server.route("queryMyEvaReply.do", ChatEndpoints::myReplies);
        server.route("queryMyEvaLiked.do", ChatEndpoints::myLikes);
        server.route("getMiaochatList.do", ChatEndpoints::miaochatList);
        server.route("getMiaochatLog.do", ChatEndpoints::miaochatLog);
        server.route("updateMiaochatStatus.do", ChatEndpoints::miaochatStatus);
        server.route("miaochatSend.do", ChatEndpoints::miaochatSend);
        server.route("getMiaoNoticeLog.do", ChatEndpoints::noticeLog);
        server.route("grabFreeSpecial.do", ChatEndpoints::grabFreeSpecial);
        server.route("queryChatRoomId.do", ChatEndpoints::chatRoomId);
        server.route("deleteUserFromChatRoom.do", ChatEndpoints::leaveChatRoom);
    }

    // ---- the chat service, as an app server drives it

    /** The admin's own client, logged in once (again after the chat service was reset). */
    static synchronized EMClient adminClient(ServerState state) {
        ensureService(state);
        if (admin == null || !admin.isConnected()) {
            admin = new EMClient();
            final boolean[] ok = {false};
            admin.login(ADMIN_ID, state.data().getAsJsonObject("customerService").get("password").getAsString(), new EMCallBack() {
                @Override
                public void onSuccess() {
                    ok[0] = true;
                }

                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
            if (!ok[0]) admin = null;
        }
        return admin;
    }

    /** The account on the chat service (made once; the service may have been reset meanwhile). */
    static void ensureAccount(String id, String password) {
        ChatServer.get().createAccount(id, password);
    }

    /** The admin and customer-service accounts and each group on the chat service. */
    static void ensureService(ServerState state) {
        JsonObject cs = state.data().getAsJsonObject("customerService");
        ensureAccount(cs.get("id").getAsString(), cs.get("password").getAsString());
        ensureAccount(ADMIN_ID, cs.get("password").getAsString());
        synchronized (state) {
            for (ChatData.Group g : state.chat.groups.values()) {
                if (ChatServer.get().getGroup(g.groupId) == null) {
                    ChatServer.get().createGroup(g.groupId, ADMIN_ID, g.groupName, g.notice);
                    for (ChatData.Member m : g.members.values()) {
                        ChatServer.get().addGroupMember(g.groupId, m.easemobId);
                    }
                }
            }
        }
    }

    /**
     * On each login: the user's chat account, the groups every user joins, and the LIST of the
     * login answer (the active groups {groupId, groupName, groupClass, nickName, groupAvatar}).
     */
    static JsonArray userGroups(ServerState state, ServerState.User user) {
        ensureService(state);
        ensureAccount(user.easemobId, user.easemobPassword);
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (ChatData.Group g : state.chat.groups.values()) {
                if (g.autoJoin && !g.members.containsKey(user.userId)) {
                    join(g, user);
                }
                ChatData.Member m = g.members.get(user.userId);
                if (m != null && m.active) {
                    list.add(groupBean(g));
                }
            }
        }
        return list;
    }

    private static void join(ChatData.Group g, ServerState.User user) {
        ChatData.Member m = g.members.get(user.userId);
        if (m == null) {
            m = new ChatData.Member();
            m.userId = user.userId;
            m.easemobId = user.easemobId;
            m.nick = user.userName;
            m.isOwner = user.userTel.equals(g.ownerTel) ? 1 : 0;
            g.members.put(user.userId, m);
        }
        m.name = user.userName;
        m.avatar = user.userAvatar;
        m.active = true;
        ChatServer.get().addGroupMember(g.groupId, user.easemobId);
    }

    private static JsonObject groupBean(ChatData.Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", g.groupId);
        o.addProperty("groupName", g.groupName);
        o.addProperty("groupClass", g.groupClass);
        // The name the group chat shows as its title ("group_nickName").
        o.addProperty("nickName", g.groupName);
        JsonArray avatars = new JsonArray();
        for (ChatData.Member x : g.members.values()) {
            if (x.active && avatars.size() < 9) avatars.add(x.avatar);
        }
        o.add("groupAvatar", avatars);
        return o;
    }

    private static ChatData.Member me(ServerState state, ChatData.Group g, ServerState.User user) {
        ChatData.Member m = g == null || user == null ? null : g.members.get(user.userId);
        return m != null && m.active ? m : null;
    }

    // ---- groups

    /** groupId: OBJECT is the caller in the group {nickName, groupNotice, noticeTime, isOwner}, LIST the active members. */
    static JsonObject groupMembers(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            ChatData.Group g = state.chat.groups.get(request.param("groupId"));
            ChatData.Member mine = me(state, g, user);
            if (mine == null) return Reply.fail("你不在该群中");
            JsonArray list = new JsonArray();
            for (ChatData.Member m : g.members.values()) {
                if (!m.active) continue;
                JsonObject o = new JsonObject();
                o.addProperty("isOwner", m.isOwner);
                o.addProperty("nickName", m.nick);
                o.addProperty("groupMemberLevel", m.isOwner == 1 ? "群主" : m.isOwner > 0 ? "管理员" : "");
                o.addProperty("groupMemberAvatar", m.avatar);
                o.addProperty("userEasemobId", m.easemobId);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("nickName", mine.nick);
            o.addProperty("groupNotice", g.notice);
            o.addProperty("noticeTime", g.noticeTime);
            o.addProperty("isOwner", mine.isOwner);
            JsonObject answer = Reply.object(o);
            answer.add("LIST", list);
            return answer;
        }
    }

    /** groupId, type "0" leaves the group (the user stays on the chat service and blocks it), "1" joins it. */
    static JsonObject groupActive(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        ensureService(state);
        synchronized (state) {
            ChatData.Group g = state.chat.groups.get(request.param("groupId"));
            if (g == null) return Reply.fail("该群不存在");
            if ("1".equals(request.param("type"))) {
                join(g, user);
                return Reply.ok("加入成功");
            }
            ChatData.Member m = me(state, g, user);
            if (m == null) return Reply.fail("你不在该群中");
            m.active = false;
            return Reply.ok("退出成功");
        }
    }

    /** The groups the user may join: those left before and those not joined yet (GroupListHeadModel). */
    static JsonObject blockGroups(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (ChatData.Group g : state.chat.groups.values()) {
                if (me(state, g, user) == null) list.add(groupBean(g));
            }
        }
        return Reply.list(list);
    }

    /** groupId, type ("1" mutes for muteDuration ms, "2" takes the member out), userEasemobId: owners and admins only. */
    static JsonObject groupMute(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            ChatData.Group g = state.chat.groups.get(request.param("groupId"));
            ChatData.Member mine = me(state, g, user);
            if (mine == null || mine.isOwner == 0) return Reply.fail("只有群主和管理员可以操作");
            ChatData.Member target = null;
            for (ChatData.Member m : g.members.values()) {
                if (m.active && m.easemobId.equals(request.param("userEasemobId"))) target = m;
            }
            if (target == null) return Reply.fail("该成员不在群中");
            if (target.isOwner != 0 && mine.isOwner != 1) return Reply.fail("不能操作管理员");
            if ("2".equals(request.param("type"))) {
                target.active = false;
                ChatServer.get().removeGroupMember(g.groupId, target.easemobId);
                return Reply.ok("已将" + target.nick + "移出群聊");
            }
            long duration;
            try {
                duration = Long.parseLong(request.param("muteDuration"));
            } catch (NumberFormatException e) {
                return Reply.fail("禁言时长有误");
            }
            target.muteUntil = System.currentTimeMillis() + duration;
            return Reply.ok("禁言成功");
        }
    }

    /** groupId, type "1" the caller's nickname in the group, "2" the notice (owners and admins), content. */
    static JsonObject updateGroupInfo(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        String content = request.param("content").trim();
        synchronized (state) {
            ChatData.Group g = state.chat.groups.get(request.param("groupId"));
            ChatData.Member mine = me(state, g, user);
            if (mine == null) return Reply.fail("你不在该群中");
            if ("1".equals(request.param("type"))) {
                if (content.isEmpty() || content.length() > 16) return Reply.fail("昵称为1到16个字");
                mine.nick = content;
                return Reply.ok("修改成功");
            }
            if (mine.isOwner == 0) return Reply.fail("只有群主和管理员可以修改群公告");
            g.notice = content;
            g.noticeTime = now();
            return Reply.ok("发布成功");
        }
    }

    // ---- red packets

    /** title, type ("2" equal shares, else random), amount (seconds), childrens (shares), investorsCode, userPayWord. */
    static JsonObject showRed(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        long amount;
        int count;
        try {
            amount = Long.parseLong(request.param("amount"));
            count = Integer.parseInt(request.param("childrens"));
        } catch (NumberFormatException e) {
            return Reply.fail("请输入正确的数量");
        }
        if (amount <= 0 || count <= 0) return Reply.fail("请输入正确的数量");
        if (count > amount) return Reply.fail("每个红包至少1秒");
        synchronized (state) {
            if (user.payPassword.isEmpty()) return Reply.fail("请设置支付密码");
            if (!user.payPassword.equalsIgnoreCase(request.param("userPayWord"))) return Reply.fail("支付密码错误");
            ServerState.Position p = state.position(user, request.param("investorsCode"));
            if (p.num - p.frozen < amount) return Reply.fail("持有数量不足");
            p.num -= amount;
            ChatData.Envelope e = new ChatData.Envelope();
            e.id = state.chat.newId("red");
            e.senderId = user.userId;
            e.senderName = user.userName;
            e.senderAvatar = user.userAvatar;
            e.title = request.param("title");
            e.investorsCode = request.param("investorsCode");
            e.created = System.currentTimeMillis();
            long left = amount;
            for (int i = count; i > 0; i--) {
                long share = i == 1 ? left : "2".equals(request.param("type")) ? amount / count
                        : 1 + (long) (RANDOM.nextDouble() * (2 * left / i - 1));
                share = Math.max(1, Math.min(share, left - (i - 1)));
                e.shares.add(share);
                left -= share;
            }
            state.chat.envelopes.put(e.id, e);
            JsonObject o = new JsonObject();
            o.addProperty("envelopId", e.id);
            return Reply.object(o);
        }
    }

    /** envelopId: OBJECT {code, seconds, head {userAvatar, userName}}; code "0" can be grabbed, "1" all gone (seconds: how fast), "2" grabbed already, "3" expired. */
    static JsonObject openRed(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            ChatData.Envelope e = state.chat.envelopes.get(request.param("envelopId"));
            if (e == null) return Reply.fail("红包不存在");
            JsonObject head = new JsonObject();
            head.addProperty("userAvatar", e.senderAvatar);
            head.addProperty("userName", e.senderName);
            JsonObject o = new JsonObject();
            o.addProperty("code", redCode(e, user));
            o.addProperty("seconds", e.emptied == 0 ? "0" : String.valueOf((e.emptied - e.created) / 1000));
            o.add("head", head);
            return Reply.object(o);
        }
    }

    private static String redCode(ChatData.Envelope e, ServerState.User user) {
        for (JsonObject w : e.winners) {
            if (w.get("userId").getAsString().equals(user.userId)) return "2";
        }
        if (e.winners.size() >= e.shares.size()) return "1";
        return System.currentTimeMillis() - e.created > DAY ? "3" : "0";
    }

    /**
     * envelopId, groupId: the next share moves into the grabber's holding. OBJECT {sendUserId, amount}.
     * The admin then tells the group with a notice row (red id, sender and grabber ids, the line each of them sees).
     */
    static JsonObject snatchRed(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        EMMessage notice;
        JsonObject answer;
        synchronized (state) {
            ChatData.Envelope e = state.chat.envelopes.get(request.param("envelopId"));
            if (e == null) return Reply.fail("红包不存在");
            String code = redCode(e, user);
            if (!"0".equals(code)) return Reply.fail("1".equals(code) ? "手慢了，红包派完了" : "2".equals(code) ? "你已领取过该红包" : "该红包已过期");
            long share = e.shares.get(e.winners.size());
            state.position(user, e.investorsCode).num += share;
            JsonObject w = new JsonObject();
            w.addProperty("userId", user.userId);
            w.addProperty("userName", user.userName);
            w.addProperty("userAvatar", user.userAvatar);
            w.addProperty("amount", String.valueOf(share));
            w.addProperty("time", now());
            e.winners.add(w);
            if (e.winners.size() == e.shares.size()) e.emptied = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.addProperty("sendUserId", e.senderId);
            o.addProperty("amount", String.valueOf(share));
            answer = Reply.object(o);
            answer.addProperty("MSG", "恭喜你抢到" + share + "秒");
            notice = EMMessage.createTxtSendMessage(user.userName + "领取了" + e.senderName + "的红包", request.param("groupId"));
            notice.setChatType(EMMessage.ChatType.GroupChat);
            notice.setAttribute("redId", e.id);
            notice.setAttribute("receive_id", user.userId);
            notice.setAttribute("send_id", e.senderId);
            notice.setAttribute("message_receive", "你领取了" + e.senderName + "的红包");
            notice.setAttribute("message_send", user.userName + "领取了你的红包");
        }
        EMClient client = adminClient(state);
        if (client != null) client.chatManager().sendMessage(notice);
        return answer;
    }

    /** envelopId, pageNo, pageSize: who got how much; isBest "1" marks the largest share once all are gone. */
    static JsonObject redWinners(Request request, ServerState state) {
        synchronized (state) {
            ChatData.Envelope e = state.chat.envelopes.get(request.param("envelopId"));
            if (e == null) return Reply.fail("红包不存在");
            long best = e.emptied == 0 ? -1 : Collections.max(e.shares);
            JsonArray list = new JsonArray();
            boolean bestGiven = false;
            for (JsonObject w : page(e.winners, request)) {
                JsonObject o = new JsonObject();
                o.addProperty("amount", w.get("amount").getAsString());
                o.addProperty("envelopId", e.id);
                boolean isBest = !bestGiven && Long.parseLong(w.get("amount").getAsString()) == best;
                bestGiven |= isBest;
                o.addProperty("isBest", isBest ? "1" : "0");
                o.addProperty("state", "1");
                o.addProperty("stateTime", w.get("time").getAsString());
                o.addProperty("userAvatar", w.get("userAvatar").getAsString());
                o.addProperty("userName", w.get("userName").getAsString());
                list.add(o);
            }
            return Reply.list(list);
        }
    }

    // ---- comments

    /** investorsCode, currentPage, pageSize: the product's comments, newest first, each with its replies. */
    static JsonObject comments(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        synchronized (state) {
            List<ChatData.Comment> all = new ArrayList<>();
            for (ChatData.Comment c : state.chat.comments.values()) {
                if (c.parentId == null && c.investorsCode.equals(request.param("investorsCode"))) all.add(0, c);
            }
            JsonArray list = new JsonArray();
            for (ChatData.Comment c : page(all, request)) list.add(commentBean(c, user));
            return Reply.list(list);
        }
    }

    private static JsonObject commentBean(ChatData.Comment c, ServerState.User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("content", c.content);
        o.addProperty("userName", c.userName);
        o.addProperty("headURL", c.avatar);
        o.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(c.time)));
        o.addProperty("images", "");
        o.addProperty("hasInvestorsTag", "0");
        o.addProperty("isShowAll", "0");
        o.addProperty("ifIsSelf", user != null && user.userId.equals(c.userId) ? "1" : "0");
        o.addProperty("isLiked", user != null && c.likedIds.contains(user.userId) ? "1" : "0");
        o.addProperty("likeNum", String.valueOf(c.likedBy.size()));
        o.addProperty("commentNum", String.valueOf(c.replies.size()));
        JsonArray liked = new JsonArray();
        for (String name : c.likedBy) liked.add(name);
        o.add("likedPeople", liked);
        JsonArray replies = new JsonArray();
        for (ChatData.Comment r : c.replies) {
            JsonObject ro = new JsonObject();
            ro.addProperty("evaId", r.id);
            ro.addProperty("parentEvaId", c.id);
            ro.addProperty("userId", r.userId);
            ro.addProperty("userName", r.userName);
            ro.addProperty("content", r.content);
            ro.addProperty("replyToName", r.replyToName);
            ro.addProperty("replyToId", r.replyToId);
            replies.add(ro);
        }
        o.add("userCommentList", replies);
        return o;
    }

    /** parentId ("" for a new comment), replyToName, replyTo, investorsCode, content, images, replyToId: OBJECT {evaId}. */
    static JsonObject addComment(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        String content = request.param("content").trim();
        if (content.isEmpty()) return Reply.fail("内容不能为空");
        synchronized (state) {
            ChatData.Comment parent = null;
            if (!request.param("parentId").isEmpty()) {
                parent = state.chat.comments.get(request.param("parentId"));
                if (parent == null) return Reply.fail("该评论已删除");
            }
            ChatData.Comment c = new ChatData.Comment();
            c.id = state.chat.newId("eva");
            c.parentId = parent == null ? null : parent.id;
            c.investorsCode = parent == null ? request.param("investorsCode") : parent.investorsCode;
            c.userId = user.userId;
            c.userName = user.userName;
            c.avatar = user.userAvatar;
            c.content = content;
            c.replyToName = request.param("replyToName");
            c.replyToId = request.param("replyToId");
            c.time = System.currentTimeMillis();
            state.chat.comments.put(c.id, c);
            if (parent != null) parent.replies.add(c);
            JsonObject o = new JsonObject();
            o.addProperty("evaId", c.id);
            JsonObject answer = Reply.object(o);
            answer.addProperty("MSG", parent == null ? "评论成功" : "回复成功");
            return answer;
        }
    }

    /** investorsCode, evaId, type "y" likes, anything else takes the like back. */
    static JsonObject likeComment(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            ChatData.Comment c = state.chat.comments.get(request.param("evaId"));
            if (c == null) return Reply.fail("该评论已删除");
            if ("y".equals(request.param("type"))) {
                c.likedIds.add(user.userId);
                c.likedBy.add(user.userName);
            } else {
                c.likedIds.remove(user.userId);
                c.likedBy.remove(user.userName);
            }
            return Reply.ok();
        }
    }

    /** evaId, investorsCode: only one's own comment or reply. */
    static JsonObject deleteComment(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            ChatData.Comment c = state.chat.comments.get(request.param("evaId"));
            if (c == null) return Reply.fail("该评论已删除");
            if (!c.userId.equals(user.userId)) return Reply.fail("只能删除自己的评论");
            state.chat.comments.remove(c.id);
            for (ChatData.Comment r : c.replies) state.chat.comments.remove(r.id);
            if (c.parentId != null && state.chat.comments.containsKey(c.parentId)) {
                state.chat.comments.get(c.parentId).replies.remove(c);
            }
            return Reply.ok("删除成功");
        }
    }

    /** evaId: LIST holds that comment. */
    static JsonObject commentById(Request request, ServerState state) {
        synchronized (state) {
            ChatData.Comment c = state.chat.comments.get(request.param("evaId"));
            if (c == null) return Reply.fail("该评论已删除");
            JsonArray list = new JsonArray();
            list.add(commentBean(c, request.user(state)));
            return Reply.list(list);
        }
    }

    /** Replies by others to the user's comments: {userName of the replier, content, postTime, headURL}. */
    static JsonObject myReplies(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            List<JsonObject> all = new ArrayList<>();
            for (ChatData.Comment c : state.chat.comments.values()) {
                ChatData.Comment parent = c.parentId == null ? null : state.chat.comments.get(c.parentId);
                boolean toMe = user.userId.equals(c.replyToId) || (parent != null && parent.userId.equals(user.userId) && c.replyToId.isEmpty());
                if (toMe && !c.userId.equals(user.userId)) all.add(0, commentBean(c, user));
            }
            return Reply.list(toArray(page(all, request)));
        }
    }

    /** Likes of the user's comments: {userName of the liker, content of the comment}. */
    static JsonObject myLikes(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            List<JsonObject> all = new ArrayList<>();
            for (ChatData.Comment c : state.chat.comments.values()) {
                if (!c.userId.equals(user.userId)) continue;
                for (String name : c.likedBy) {
                    JsonObject o = commentBean(c, user);
                    o.addProperty("userName", name);
                    all.add(o);
                }
            }
            return Reply.list(toArray(page(all, request)));
        }
    }

    // ---- person chats and notices

    /** OBJECT {miaochatTime, noticeTitle, totalUnreadNum} and LIST the user's chats (ChatModel). */
    static JsonObject miaochatList(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            List<JsonObject> notices = notices(state, user);
            JsonObject o = new JsonObject();
            o.addProperty("noticeTitle", notices.isEmpty() ? "" : notices.get(0).get("noticeTitle").getAsString());
            o.addProperty("miaochatTime", notices.isEmpty() ? "" : notices.get(0).get("miaochatTime").getAsString());
            o.addProperty("totalUnreadNum", "0");
            JsonArray list = new JsonArray();
            for (String key : state.chat.miaochats.keySet()) {
                if (!key.startsWith(user.userId + "|")) continue;
                List<JsonObject> lines = state.chat.miaochats.get(key);
                JsonObject c = new JsonObject();
                String accepter = key.substring(key.indexOf('|') + 1);
                c.addProperty("miaochatListId", key);
                c.addProperty("miaochatListAccepter", accepter);
                c.addProperty("investorsName", accepter);
                c.addProperty("investorsCode", accepter);
                c.addProperty("investorsAvatar", "");
                c.addProperty("miaochatTime", lines.get(lines.size() - 1).get("time").getAsString());
                c.addProperty("msgType", "txt");
                c.addProperty("unreadNum", "0");
                c.addProperty("miaochatListReadMark", "1");
                c.addProperty("miaochatListTopMark", state.chat.topMiaochats.contains(key) ? "1" : "0");
                list.add(c);
            }
            JsonObject answer = Reply.object(o);
            answer.add("LIST", list);
            return answer;
        }
    }

    /** status (1 top, 2 not top, 3 read, 4 delete), miaochatListId: one of the user's person chats. */
    static JsonObject miaochatStatus(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        String key = request.param("miaochatListId");
        synchronized (state) {
            if (!key.startsWith(user.userId + "|") || !state.chat.miaochats.containsKey(key)) return Reply.fail("会话不存在");
            switch (request.param("status")) {
                case "1": state.chat.topMiaochats.add(key); break;
                case "2": state.chat.topMiaochats.remove(key); break;
                case "3": break;
                case "4": state.chat.miaochats.remove(key); state.chat.topMiaochats.remove(key); break;
                default: return Reply.fail("参数错误");
            }
            return Reply.ok();
        }
    }

    /** currentPage, pageSize, investors_user_id: the lines with that person, oldest first; miaochatSeat "0" mine. */
    static JsonObject miaochatLog(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            List<JsonObject> lines = state.chat.miaochats.get(user.userId + "|" + request.param("investors_user_id"));
            return Reply.list(toArray(lines == null ? new ArrayList<JsonObject>() : lines));
        }
    }

    /** accepter, messageId, content, type, length. */
    static JsonObject miaochatSend(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        if (request.param("content").trim().isEmpty()) return Reply.fail("内容不能为空");
        synchronized (state) {
            String key = user.userId + "|" + request.param("accepter");
            if (!state.chat.miaochats.containsKey(key)) state.chat.miaochats.put(key, new ArrayList<JsonObject>());
            JsonObject o = new JsonObject();
            o.addProperty("miaochatId", request.param("messageId").isEmpty() ? state.chat.newId("mc") : request.param("messageId"));
            o.addProperty("miaochatContent", request.param("content"));
            o.addProperty("miaochatSeat", "0");
            o.addProperty("time", now());
            state.chat.miaochats.get(key).add(o);
            return Reply.ok("发送成功");
        }
    }

    /** currentPage, pageSize: the user's notices, newest first (NotifyModel). */
    static JsonObject noticeLog(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            return Reply.list(toArray(page(notices(state, user), request)));
        }
    }

    /** The welcome notice of the starting data comes first for every user. */
    private static List<JsonObject> notices(ServerState state, ServerState.User user) {
        if (!state.chat.notices.containsKey(user.userId)) {
            List<JsonObject> list = new ArrayList<>();
            if (state.data().has("welcomeNotice")) {
                JsonObject o = state.data().getAsJsonObject("welcomeNotice").deepCopy();
                o.addProperty("miaochatTime", now());
                list.add(o);
            }
            state.chat.notices.put(user.userId, list);
        }
        return state.chat.notices.get(user.userId);
    }

    /** Once per user. */
    static JsonObject grabFreeSpecial(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return Reply.fail("请先登录");
        synchronized (state) {
            if (!state.chat.freeSpecialTaken.add(user.userId)) return Reply.fail("你已领取过了");
            return Reply.ok("领取成功");
        }
    }

    // ---- live chat rooms

    /** investorsCode: OBJECT {roomId}, the product's room on the chat service. */
    static JsonObject chatRoomId(Request request, ServerState state) {
        String code = request.param("investorsCode");
        if (state.product(code) == null) return Reply.fail("该代码不存在");
        ensureService(state);
        String roomId = "room" + code;
        if (ChatServer.get().getChatRoom(roomId) == null) {
            ChatServer.get().createChatRoom(roomId, ADMIN_ID, code, "");
        }
        JsonObject o = new JsonObject();
        o.addProperty("roomId", roomId);
        return Reply.object(o);
    }

    static JsonObject leaveChatRoom(Request request, ServerState state) {
        return Reply.ok();
    }

    // ---- helpers

    private static <T> List<T> page(List<T> all, Request request) {
        int page = parse(request.param("currentPage").isEmpty() ? request.param("pageNo") : request.param("currentPage"), 1);
        int size = parse(request.param("pageSize"), 10);
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int parse(String s, int def) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
