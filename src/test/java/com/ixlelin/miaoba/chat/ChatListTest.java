/*
 * Drives the chat list screen (消息) through Robolectric against a stub server and an in-process
 * chat service, checking what its rows show and where they lead. Each test logs in a fresh phone
 * number through openChatList, then injects messages from extra chat clients made by otherMember
 * or device. Rows are read back through rowsText and row, which redraw every adapter row, and
 * waitUntil polls while advancing the main looper clock by 100 ms each time. Read-state checks
 * build a new MainChatActivity rather than reusing the open one, so counts come from a fresh load.
 */
package com.ixlelin.miaoba.chat;

import static org.junit.Assert.*;

import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.activity.chat.NotifyActivity;
import com.ixlelin.miaoba.ui.activity.customerchat.OrdinaryChatActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.ChatData;
import stubserver.ServerState;

/** 消息 (MainChatActivity), reached from the home feed's notify icon: groups, last message, unread count. */
public class ChatListTest extends ChatScreens {
    /**
     * Follows one group row from empty to unread to read: a second member's message must become
     * the row's text, mark the row and put a count in the title, and opening the chat must clear
     * both for a newly built list.
     */
    @Test
    public void groupRowShowsTheLastMessageAndItsUnreadCountWhichClearsOnceRead() {
        MainChatActivity chats = openChatList("13900000001");
        ListView groups = chats.findViewById(R.id.group_list_header);
        assertTrue(rowsText(groups), rowsText(groups).contains("秒吧官方群"));
        assertTrue(rowsText(groups).contains("暂无聊天消息"));

        // otherMember creates the chat account, joins it to GROUP on the chat service and logs it
        // in on its own client, so its messages arrive as if from another device.
        EMClient other = otherMember("friend1", GROUP);
        sendToGroup(other, GROUP, "大家好");
        waitUntil("the new message in the row", () -> rowsText(groups).contains("大家好"));
        // By default (the details' switch on) an unread group shows a dot, not the count.
        assertEquals(android.view.View.VISIBLE, row(groups, "秒吧官方群").findViewById(R.id.groupchat_unread2).getVisibility());
        // One unread message in one group gives "(1)" in the title; after reading, the rebuilt
        // list below expects the bare title with no count.
        assertEquals("消息(1)", ((TextView) chats.findViewById(R.id.chat_title)).getText().toString());

        tapRow(groups, "秒吧官方群");
        GroupChatActivity chat = next(chats);
        assertEquals("秒吧官方群", ((TextView) chat.findViewById(R.id.group_title)).getText().toString());
        waitUntil("the message in the group chat", () -> visibleText(chat).contains("大家好"));

        // A new instance is built instead of resuming chats, so the unread state is read afresh
        // after the group chat has been opened.
        MainChatActivity again = Robolectric.buildActivity(MainChatActivity.class).setup().get();
        ListView rows = again.findViewById(R.id.group_list_header);
        assertNotEquals(android.view.View.VISIBLE, row(rows, "秒吧官方群").findViewById(R.id.groupchat_unread2).getVisibility());
        assertEquals("消息", ((TextView) again.findViewById(R.id.chat_title)).getText().toString());
    }

    /**
     * Sends a mention into GROUP and a plain message into g1002, then expects the mention mark on
     * GROUP's row and not on g1002's.
     */
    @Test
    public void aMentionMarksOnlyItsOwnGroup() throws Exception {
        ServerState.User me = server.addUser("13900000002", Md5Utils.MD5("pass1234"), "86");
        ChatData.Member member = new ChatData.Member();
        member.userId = me.userId;
        member.easemobId = me.easemobId;
        member.nick = me.userName;
        server.chat.groups.get("g1002").members.put(me.userId, member);
        MainChatActivity chats = openChatList("13900000002");
        ListView groups = chats.findViewById(R.id.group_list_header);
        assertTrue(rowsText(groups), rowsText(groups).contains("林一舟粉丝群"));

        EMClient other = otherMember("friend2", GROUP);
        // friend2 already has a chat account from otherMember, so it is only joined to g1002 here.
        otherMember2(other, "g1002");
        EMMessage at = EMMessage.createTxtSendMessage("@用户0002 看这里", GROUP);
        at.setChatType(EMMessage.ChatType.GroupChat);
        // A mention is carried as the isAtMessage attribute, a JSON array of the mentioned users'
        // chat-service ids, here holding only this user's.
        at.setAttribute("isAtMessage", new JSONArray().put(me.easemobId));
        other.chatManager().sendMessage(at);
        sendToGroup(other, "g1002", "普通消息");
        // Waits for both rows so the marks are compared only after each group shows its newest
        // message.
        waitUntil("both rows", () -> rowsText(groups).contains("普通消息") && rowsText(groups).contains("看这里"));

        assertEquals(android.view.View.VISIBLE, atMark(groups, "秒吧官方群"));
        assertNotEquals(android.view.View.VISIBLE, atMark(groups, "林一舟粉丝群"));
    }

    @Test
    public void customerServiceChatSendsAndReceivesAndItsUnreadClears() {
        MainChatActivity chats = openChatList("13900000003");
        ServerState.User me = server.findUser("13900000003");
        // The customer-service account logs in on its own client and messages the user's
        // chat-service id directly, which the list shows in its fixed customer row rather than in
        // the group list.
        EMClient service = device("customer_service", "cs-2026");
        EMMessage hello = EMMessage.createTxtSendMessage("您好，有什么可以帮您", me.easemobId);
        service.chatManager().sendMessage(hello);
        waitUntil("the customer-service row", () -> "您好，有什么可以帮您".equals(((TextView) chats.findViewById(R.id.customer_text)).getText().toString()));
        // One received message gives an unread count of "1"; the rebuilt list at the end expects
        // the count hidden once the chat has been opened.
        assertEquals("1", ((TextView) chats.findViewById(R.id.customer_unread)).getText().toString());

        chats.findViewById(R.id.customer_rl).performClick();
        OrdinaryChatActivity chat = next(chats);
        waitUntil("the message in the chat", () -> visibleText(chat).contains("您好，有什么可以帮您"));
        ((android.widget.EditText) chat.findViewById(R.id.et_sendmessage)).setText("想问红包");
        chat.findViewById(R.id.btn_send).performClick();
        // The service's conversation is read right after the click with no wait, so the send must
        // reach the chat service synchronously.
        EMMessage got = service.chatManager().getConversation(me.easemobId).getLastMessage();
        assertEquals("想问红包", ((com.hyphenate.chat.EMTextMessageBody) got.getBody()).getMessage());

        MainChatActivity again = Robolectric.buildActivity(MainChatActivity.class).setup().get();
        assertNotEquals(android.view.View.VISIBLE, again.findViewById(R.id.customer_unread).getVisibility());
    }

    @Test
    public void theNoticeRowOpensTheUsersNotices() {
        MainChatActivity chats = openChatList("13900000004");
        // The notice row must open NotifyActivity, which has to show the welcome notice text.
        chats.findViewById(R.id.receive_rl).performClick();
        NotifyActivity notify = next(chats);
        waitUntil("the notices", () -> visibleText(notify).contains("欢迎来到秒吧"));
    }

    @Test
    public void aPersonChatRowOpensTheChatWhereALineIsSent() {
        // Seeds one earlier person-to-person line on the stub server under the key userId|100003,
        // so the list has a row for 100003 when it opens.
        ServerState.User me = server.addUser("13900000005", Md5Utils.MD5("pass1234"), "86");
        com.google.gson.JsonObject line = new com.google.gson.JsonObject();
        line.addProperty("miaochatId", "mc900");
        line.addProperty("miaochatContent", "你好，想约时间");
        line.addProperty("miaochatSeat", "0");
        line.addProperty("time", "2026-01-08 10:00");
        server.chat.miaochats.put(me.userId + "|100003", new java.util.ArrayList<>(java.util.Collections.singletonList(line)));
        MainChatActivity chats = openChatList("13900000005");
        ListView rows = chats.findViewById(R.id.chat_swipe_list);
        waitUntil("the person row", () -> rowsText(rows).contains("100003"));
        row(rows, "100003").findViewById(R.id.chat_linear).performClick();
        com.ixlelin.miaoba.ui.activity.chat.ChatActivity chat = next(chats);
        waitUntil("the earlier line", () -> visibleText(chat).contains("你好，想约时间"));
        ((android.widget.EditText) chat.findViewById(R.id.et_sendmessage)).setText("周六可以吗");
        chat.findViewById(R.id.btn_send).performClick();
        // Sending appends to the same server list: one seeded line plus the sent one gives size 2,
        // with the new line at index 1.
        waitUntil("the line on the server", () -> server.chat.miaochats.get(me.userId + "|100003").size() == 2);
        assertEquals("周六可以吗", server.chat.miaochats.get(me.userId + "|100003").get(1).get("miaochatContent").getAsString());
        waitUntil("the line shown", () -> visibleText(chat).contains("周六可以吗"));
    }

    @Test
    public void theGroupListOpensAGroupsChat() {
        MainChatActivity chats = openChatList("13900000006");
        // chat_group_more opens the full group list, whose rows must open the same
        // GroupChatActivity as the chat list's group rows.
        chats.findViewById(R.id.chat_group_more).performClick();
        com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity list = next(chats);
        tapRow(list.findViewById(R.id.group_list), "秒吧官方群");
        GroupChatActivity chat = next(list);
        assertEquals("秒吧官方群", ((TextView) chat.findViewById(R.id.group_title)).getText().toString());
    }

    /**
     * Joins an already logged-in client's user to another group on the chat service without
     * creating the account again, as otherMember would.
     */
    private static void otherMember2(EMClient client, String groupId) {
        com.hyphenate.chat.ChatServer.get().addGroupMember(groupId, client.getCurrentUser());
    }

    /**
     * Returns the visibility of the mention mark in the named group's row; row returns null when
     * no row holds the text, so a missing group throws here instead of returning.
     */
    private static int atMark(ListView list, String group) {
        return row(list, group).findViewById(R.id.groupchat_text_at).getVisibility();
    }
}
