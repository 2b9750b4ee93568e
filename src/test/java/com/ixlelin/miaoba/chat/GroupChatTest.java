/*
 * Exercises the group chat screen (群聊) and the screens it opens: sending and receiving text,
 * member details and nickname, leaving, recalling, mentions, the member picker's side bar,
 * pictures, voice, and joining a group from another tab. Most tests reach the chat through
 * openGroup, which logs in a fresh number, opens the chat list and taps GROUP's row. Screens that
 * the chat starts for a result are built by hand from the started intent, and their result is
 * passed back with receiveResult, because Robolectric only records such starts. Setup and checks
 * edit or read the stub server's group data and the in-process chat service directly.
 */
package com.ixlelin.miaoba.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupDetailsActivity;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupSetNicknameActivity;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** 群聊 and its details, reached from 消息's group row. */
public class GroupChatTest extends ChatScreens {
    /**
     * Kept from openGroup so a test can check the list screen after the chat has closed, as the
     * exit test does.
     */
    private MainChatActivity chats;

    /**
     * Taps the group by its shown name, so GROUP's row must be in this user's list; next returns
     * the activity that the tap started.
     */
    private GroupChatActivity openGroup(String tel) {
        chats = openChatList(tel);
        tapRow(chats.findViewById(R.id.group_list_header), "秒吧官方群");
        return next(chats);
    }

    /**
     * Checks both directions of a group text: the app's send reaches another member with a
     * nickname attribute, and that member's message shows here with its nickname.
     */
    @Test
    public void sentTextReachesTheOtherMemberAndTheirsShowsHere() {
        GroupChatActivity chat = openGroup("13900000021");
        EMClient other = otherMember("friend21", GROUP);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("今天买什么");
        // The other member's conversation is read right after the click with no wait, so the send
        // must reach the chat service synchronously.
        chat.findViewById(R.id.btn_send).performClick();
        EMConversation theirs = other.chatManager().getConversation(GROUP);
        assertNotNull(theirs);
        assertEquals("今天买什么", ((EMTextMessageBody) theirs.getLastMessage().getBody()).getMessage());
        // The outgoing message carries the logged-in user's display name as its nickname
        // attribute.
        assertEquals("用户0021", theirs.getLastMessage().getStringAttribute("nickname", ""));
        // A successful send clears the input box.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        waitUntil("the sent message", () -> visibleText(chat).contains("今天买什么"));

        sendToGroup(other, GROUP, "买林一舟");
        waitUntil("their message", () -> visibleText(chat).contains("买林一舟"));
        // Received messages show the sender's nickname attribute, which sendToGroup always sets.
        assertTrue(visibleText(chat).contains("小王"));
    }

    @Test
    public void detailsShowTheMembersAndSetTheNickname() {
        GroupChatActivity chat = openGroup("13900000022");
        otherMember("friend22", GROUP);
        chat.findViewById(R.id.group_details).performClick();
        GroupDetailsActivity details = next(chat);
        // Waits for the title to take its loaded form, which begins with this prefix, before the
        // member list is read.
        waitUntil("the members", () -> ((TextView) details.findViewById(R.id.group_name)).getText().toString().startsWith("聊天信息("));
        assertTrue(visibleText(details), visibleText(details).contains("用户0022"));

        details.findViewById(R.id.group_nickname_rl).performClick();
        GroupSetNicknameActivity nickname = next(details);
        EditText input = nickname.findViewById(R.id.et_input);
        // Seventeen characters, one over the 1 to 16 limit that the toast states, so saving is
        // refused and the screen stays open.
        input.setText("一二三四五六七八九十一二三四五六七");
        nickname.findViewById(R.id.tv_save).performClick();
        waitUntil("the refusal", () -> "昵称为1到16个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nickname.isFinishing());

        input.setText("老王");
        nickname.findViewById(R.id.tv_save).performClick();
        // A valid nickname is saved to the server and the screen finishes; the server's member
        // record is checked next.
        waitUntil("the saved nickname", nickname::isFinishing);
        ServerState.User me = server.findUser("13900000022");
        assertEquals("老王", server.chat.groups.get(GROUP).members.get(me.userId).nick);
        // The nickname screen's result is handed to details by hand, paired with the intent
        // details started for a result; only after this does details show the new nickname.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        assertEquals("老王", ((TextView) details.findViewById(R.id.group_nickname_text)).getText().toString());
    }

    @Test
    public void exitingTheGroupLeavesItOnTheServerAndInTheList() {
        GroupChatActivity chat = openGroup("13900000023");
        chat.findViewById(R.id.group_details).performClick();
        GroupDetailsActivity details = next(chat);
        waitUntil("the members", () -> ((TextView) details.findViewById(R.id.group_name)).getText().toString().startsWith("聊天信息("));
        // The exit button only opens a confirmation dialog; its 退出群聊 item has to be clicked before
        // anything is sent.
        details.findViewById(R.id.exit_group_btn).performClick();
        clickText(ShadowDialog.getLatestDialog(), "退出群聊");
        ServerState.User me = server.findUser("13900000023");
        // Leaving keeps the member in the server's map and clears their active flag, which is what
        // the wait checks.
        waitUntil("the exit on the server", () -> !server.chat.groups.get(GROUP).members.get(me.userId).active);
        waitUntil("the chat screen to close", chat::isFinishing);
        ListView groups = chats.findViewById(R.id.group_list_header);
        // The chat list kept in chats must drop the group's row once the user has left.
        waitUntil("the row to go", () -> !rowsText(groups).contains("秒吧官方群"));
    }

    /**
     * Checks the recall path for the user's own message and that a received message offers no
     * recall.
     */
    @Test
    public void recallingOwnMessageReplacesItAndReceivedOnesCannotBeRecalled() {
        GroupChatActivity chat = openGroup("13900000024");
        EMClient other = otherMember("friend24", GROUP);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("说错了");
        chat.findViewById(R.id.btn_send).performClick();
        String sentId = other.chatManager().getConversation(GROUP).getLastMessage().getMsgId();
        waitUntil("the sent message", () -> findText(chat.getWindow().getDecorView(), "说错了") != null);

        findText(chat.getWindow().getDecorView(), "说错了").performLongClick();
        // A long press starts the message menu for a result; the test builds ContextMenu from that
        // intent itself.
        android.content.Intent menuIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        com.ixlelin.miaoba.ui.activity.groupchat.ContextMenu menu = org.robolectric.Robolectric.buildActivity(
                com.ixlelin.miaoba.ui.activity.groupchat.ContextMenu.class, menuIntent).setup().get();
        // For the user's own message the menu must offer recall.
        assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.context_recall).getVisibility());
        menu.findViewById(R.id.context_recall).performClick();
        shadowOf(chat).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        ListView rows = chat.findViewById(R.id.chat_list);
        waitUntil("the recall notice", () -> rowsText(rows).contains("你撤回了一条消息"));
        // The recalled row shows only its time and the notice; the carrier row shows nothing.
        android.view.View recalled = row(rows, "你撤回了一条消息");
        // Removing the timestamp line from the recalled row's text must leave only the notice, so
        // the row draws no message body.
        assertEquals("你撤回了一条消息\n", textOf(recalled).replace(((TextView) recalled.findViewById(R.id.timestamp)).getText() + "\n", ""));
        // Neither the recalled text nor a line holding only 撤回 may remain in any row, so the
        // carrier message must draw nothing.
        assertFalse(rowsText(rows), rowsText(rows).contains("说错了") || java.util.Arrays.asList(rowsText(rows).split("\n")).contains("撤回"));
        // The recall travels as a new last message whose sendMsgId attribute names the recalled
        // message.
        com.hyphenate.chat.EMMessage carrier = other.chatManager().getConversation(GROUP).getLastMessage();
        assertEquals(sentId, carrier.getStringAttribute("sendMsgId", ""));

        sendToGroup(other, GROUP, "收到");
        waitUntil("their message", () -> findText(chat.getWindow().getDecorView(), "收到") != null);
        findText(chat.getWindow().getDecorView(), "收到").performLongClick();
        android.content.Intent second = shadowOf(chat).getNextStartedActivityForResult().intent;
        com.ixlelin.miaoba.ui.activity.groupchat.ContextMenu menu2 = org.robolectric.Robolectric.buildActivity(
                com.ixlelin.miaoba.ui.activity.groupchat.ContextMenu.class, second).setup().get();
        // For a received message the menu must hide the recall item.
        assertNotEquals(android.view.View.VISIBLE, menu2.findViewById(R.id.context_recall).getVisibility());
    }

    @Test
    public void typingAtPicksAMemberWhomTheMessageMentions() throws Exception {
        // The member is put in the stub server's group data before the chat opens, with friend25
        // as chat-service id, so a mention picked for them addresses that client.
        stubserver.ChatData.Member zhao = new stubserver.ChatData.Member();
        zhao.userId = "9901";
        zhao.easemobId = "friend25";
        zhao.nick = "赵小雨";
        zhao.name = "赵小雨";
        server.chat.groups.get(GROUP).members.put(zhao.userId, zhao);
        GroupChatActivity chat = openGroup("13900000025");
        com.hyphenate.chat.ChatServer.get().createAccount("friend25", "pw");
        EMClient other = device("friend25", "pw");
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("@");
        android.content.Intent pickIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        com.ixlelin.miaoba.ui.activity.groupchat.ChatGropContactActivity picker = org.robolectric.Robolectric.buildActivity(
                com.ixlelin.miaoba.ui.activity.groupchat.ChatGropContactActivity.class, pickIntent).setup().get();
        ListView members = picker.findViewById(R.id.contact_list);
        waitUntil("the members", () -> rowsText(members).contains("赵小雨"));
        tapRow(members, "赵小雨");
        // Tapping a member must finish the picker at once.
        assertTrue(picker.isFinishing());
        shadowOf(chat).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picker's result puts "@", the member's nick and a trailing space into the input.
        assertEquals("@赵小雨 ", ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        chat.findViewById(R.id.btn_send).performClick();
        com.hyphenate.chat.EMMessage got = other.chatManager().getConversation(GROUP).getLastMessage();
        // The sent message must list the picked member's chat-service id first in isAtMessage.
        assertEquals("friend25", got.getJSONArrayAttribute("isAtMessage").getString(0));
    }

    @Test
    public void longPressingAMembersAvatarMentionsThemAndAMemberCannotTapIt() throws Exception {
        GroupChatActivity chat = openGroup("13900000029");
        EMClient other = otherMember("friend29", GROUP);
        sendToGroup(other, GROUP, "有人吗");
        waitUntil("their message", () -> findText(chat.getWindow().getDecorView(), "有人吗") != null);
        // findViewById returns the first match, here the left avatar of the received message.
        android.view.View avatar = chat.findViewById(R.id.iv_imgImg_left);
        // Only the group's admins get the tap (removal); a member has none.
        assertFalse(avatar.hasOnClickListeners());
        // The long press must be handled (true) and fill the input with "@", the sender's nickname
        // attribute and a space.
        assertTrue(avatar.performLongClick());
        assertEquals("@小王 ", ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        chat.findViewById(R.id.btn_send).performClick();
        com.hyphenate.chat.EMMessage got = other.chatManager().getConversation(GROUP).getLastMessage();
        assertEquals("friend29", got.getJSONArrayAttribute("isAtMessage").getString(0));
    }

    @Test
    public void aSideBarLetterScrollsThePickerToThatLetterBelowTheAdmins() {
        // Adds three admins (isOwner 2) and six members for each letter A to F, nicknamed A00 to
        // F05, giving 36 lettered members.
        java.util.Map<String, stubserver.ChatData.Member> members = server.chat.groups.get(GROUP).members;
        for (int i = 0; i < 3; i++) {
            member(members, "97" + i, "管理" + i).isOwner = 2;
        }
        for (char c = 'A'; c <= 'F'; c++) {
            for (int i = 0; i < 6; i++) {
                member(members, "98" + c + i, c + "0" + i);
            }
        }
        GroupChatActivity chat = openGroup("13900000030");
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("@");
        android.content.Intent pickIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        com.ixlelin.miaoba.ui.activity.groupchat.ChatGropContactActivity picker = org.robolectric.Robolectric.buildActivity(
                com.ixlelin.miaoba.ui.activity.groupchat.ChatGropContactActivity.class, pickIntent).setup().get();
        ListView list = picker.findViewById(R.id.contact_list);
        // F05 is the last nickname added, so its row showing means the added members have all been
        // listed.
        waitUntil("the members", () -> rowsText(list).contains("F05"));
        // The admins are expected among the list's header views, at least three of them.
        assertTrue(list.getHeaderViewsCount() >= 3);
        // The admins' rows head the list: no pinned letter above them.
        assertNotEquals(android.view.View.VISIBLE, picker.findViewById(R.id.top_layout).getVisibility());
        // With header views, ListView.getAdapter returns a wrapping adapter, so this index counts
        // the headers too and can be compared with getFirstVisiblePosition.
        int firstC = 0;
        while (!textOf(list.getAdapter().getView(firstC, null, list)).contains("C00")) {
            firstC++;
        }
        android.view.View bar = picker.findViewById(R.id.sidrbar);
        // 2.5/27 of the bar's height is the middle of the third of 27 equal slices, and the test
        // expects that touch to pick C, the third letter; for a 270-pixel bar, y is 25.
        float y = bar.getHeight() * 2.5f / 27;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, y, 0));
        final int expected = firstC;
        // The picker must scroll so that the first C member is the top row, after which the pinned
        // letter shows C.
        waitUntil("the C rows at the top", () -> list.getFirstVisiblePosition() == expected);
        assertEquals(android.view.View.VISIBLE, picker.findViewById(R.id.top_layout).getVisibility());
        assertEquals("C", ((TextView) picker.findViewById(R.id.top_char)).getText().toString());
    }

    /**
     * Adds a plain member whose chat-service id is "hx" plus the user id, with the same text as
     * nick and name; the member is returned so callers can set more fields such as isOwner.
     */
    private static stubserver.ChatData.Member member(java.util.Map<String, stubserver.ChatData.Member> members, String userId, String nick) {
        stubserver.ChatData.Member m = new stubserver.ChatData.Member();
        m.userId = userId;
        m.easemobId = "hx" + userId;
        m.nick = nick;
        m.name = nick;
        members.put(userId, m);
        return m;
    }

    @Test
    public void aReceivedPictureOpensInTheViewer() throws Exception {
        GroupChatActivity chat = openGroup("13900000026");
        EMClient other = otherMember("friend26", GROUP);
        // An empty temp file is enough: the picture is sent by its local path and the viewer gets
        // it as a file URL.
        java.io.File png = java.io.File.createTempFile("pic", ".png");
        com.hyphenate.chat.EMMessage picture = com.hyphenate.chat.EMMessage.createImageSendMessage(png.getPath(), false, GROUP);
        picture.setChatType(com.hyphenate.chat.EMMessage.ChatType.GroupChat);
        other.chatManager().sendMessage(picture);
        waitUntil("the picture", () -> chat.findViewById(R.id.iv_sendPicture) != null && chat.findViewById(R.id.iv_sendPicture).isShown());
        chat.findViewById(R.id.iv_sendPicture).performClick();
        android.content.Intent viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals(java.util.Collections.singletonList("file://" + png.getAbsolutePath()), viewer.getStringArrayListExtra("image_urls"));
        android.app.Activity pager = org.robolectric.Robolectric.buildActivity(
                com.ixlelin.miaoba.widget.photoview.ImagePagerActivity.class, viewer).setup().get();
        // One image gives the page indicator "1/1".
        assertTrue(visibleText(pager), visibleText(pager).contains("1/1"));
    }

    /**
     * Joins g1002 from another tab and expects its messages to reach the app and its row to appear
     * in the chat list.
     */
    @Test
    public void aGroupJoinedFromMineShowsInTheChatListAndItsMessagesArrive() {
        com.ixlelin.miaoba.ui.activity.main.MainActivity main = openHome("13900000027");
        // Unlike openChatList, openHome keeps the server's activities data, so the home feed
        // starts its ad screen; waiting until it is started lets forgetStarted drop it.
        waitUntil("the home feed's ad", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ((android.widget.RadioButton) ((android.view.ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        forgetStarted();
        main.findViewById(R.id.ll_total_person).performClick();
        android.app.Activity mine = next(main);
        ListView groups = mine.findViewById(R.id.group_list);
        waitUntil("the groups to join", () -> rowsText(groups).contains("林一舟粉丝群"));
        row(groups, "林一舟粉丝群").findViewById(R.id.add_group).performClick();
        // Joining asks for confirmation in a dialog.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        ServerState.User me = server.findUser("13900000027");
        waitUntil("the join on the server", () -> server.chat.groups.get("g1002").members.containsKey(me.userId));
        waitUntil("the screen to close", mine::isFinishing);

        EMClient other = otherMember("friend27", "g1002");
        sendToGroup(other, "g1002", "欢迎新朋友");
        // The app's own client must already hold the message with no wait, so the join has made it
        // a member on the chat service.
        assertEquals("欢迎新朋友", ((EMTextMessageBody) EMClient.getInstance().chatManager().getConversation("g1002").getLastMessage().getBody()).getMessage());
        ((android.widget.RadioButton) ((android.view.ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(4)).setChecked(true);
        main.findViewById(R.id.notify_image).performClick();
        MainChatActivity list = next(main);
        waitUntil("the joined group's row", () -> rowsText(list.findViewById(R.id.group_list_header)).contains("欢迎新朋友"));
    }

    @Test
    public void aReceivedVoicePlaysOnTapCountsAsListenedAndStopsOnASecondTap() throws Exception {
        GroupChatActivity chat = openGroup("13900000028");
        EMClient other = otherMember("friend28", GROUP);
        java.io.File amr = java.io.File.createTempFile("voice", ".amr");
        // Robolectric's media player needs media info registered for a data source; this gives the
        // file a 3000 ms duration and no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(amr.getAbsolutePath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        // A 3-second voice message, matching the registered duration.
        com.hyphenate.chat.EMMessage voice = com.hyphenate.chat.EMMessage.createVoiceSendMessage(amr.getPath(), 3, GROUP);
        voice.setChatType(com.hyphenate.chat.EMMessage.ChatType.GroupChat);
        other.chatManager().sendMessage(voice);
        waitUntil("the voice row", () -> chat.findViewById(R.id.iv_unread_voice) != null && chat.findViewById(R.id.iv_unread_voice).isShown());
        // The app's copy of the received message, whose listened flag the first tap must set.
        com.hyphenate.chat.EMMessage mine = EMClient.getInstance().chatManager().getConversation(GROUP).getLastMessage();
        assertFalse(mine.isListened());

        chat.findViewById(R.id.relative_voice).performClick();
        // Playback is tracked in VoicePlaybackState's static fields: the first tap must start it
        // for this message's id.
        assertTrue(com.ixlelin.miaoba.ui.activity.customerchat.VoicePlaybackState.isPlaying);
        assertEquals(mine.getMsgId(), com.ixlelin.miaoba.ui.activity.customerchat.VoicePlaybackState.playMsgId);
        assertTrue(mine.isListened());
        waitUntil("the unread dot to go", () -> !chat.findViewById(R.id.iv_unread_voice).isShown());
        // A second tap on the same row must stop playback.
        chat.findViewById(R.id.relative_voice).performClick();
        assertFalse(com.ixlelin.miaoba.ui.activity.customerchat.VoicePlaybackState.isPlaying);
    }
}
