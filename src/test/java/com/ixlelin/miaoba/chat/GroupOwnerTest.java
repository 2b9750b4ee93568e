/*
 * Drives the group details screen, first as the group's owner and then as a plain member. Each
 * test reaches the screen from the chat list through the ChatScreens helpers and checks both what
 * is shown and the group data held in server.chat. The owner edits the notice, mutes a member
 * through the contact picker and the mute screen, and removes a member by tapping the avatar on
 * their message. A member sees no mute entry and gets no editor. Screens started for a result are
 * built by hand from the recorded intent, and their result goes back through receiveResult, so
 * each test must keep that order.
 */
package com.ixlelin.miaoba.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.groupchat.ChatGropContactActivity;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupDetailsActivity;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupSetForbid;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupSetNotifyActivity;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ChatData;

/** The group's owner (phone 13800000000 in the starting data) in the group details: notice and mute. */
public class GroupOwnerTest extends ChatScreens {
    /**
     * Logging in with this number gives the owner's rights that the first three tests depend on.
     */
    private static final String OWNER = "13800000000";

    /**
     * Goes from the chat list into the group's chat and then its details. It returns only once the
     * title has taken its loaded form, the label followed by an opening parenthesis, so the
     * callers' visibility checks see the finished screen.
     */
    private GroupDetailsActivity openDetails(String tel) {
        MainChatActivity chats = openChatList(tel);
        tapRow(chats.findViewById(R.id.group_list_header), "秒吧官方群");
        GroupChatActivity chat = next(chats);
        chat.findViewById(R.id.group_details).performClick();
        GroupDetailsActivity details = next(chat);
        waitUntil("the members", () -> ((TextView) details.findViewById(R.id.group_name)).getText().toString().startsWith("聊天信息("));
        return details;
    }

    @Test
    public void theOwnerPublishesTheNoticeButNoEmoji() {
        GroupDetailsActivity details = openDetails(OWNER);
        assertEquals("欢迎加入秒吧官方群", ((TextView) details.findViewById(R.id.group_notice_text)).getText().toString());
        details.findViewById(R.id.group_notice_rl).performClick();
        // The notice editor is started for a result, so the test builds it from the recorded
        // intent. The same intent is later handed to receiveResult so the details screen can match
        // the answer to its request.
        Intent asked = shadowOf(details).getNextStartedActivityForResult().intent;
        GroupSetNotifyActivity notice = Robolectric.buildActivity(GroupSetNotifyActivity.class, asked).setup().get();
        EditText input = notice.findViewById(R.id.et_notice);
        // The first attempt ends in an escaped surrogate pair, which the editor must refuse
        // locally with a toast.
        input.setText("今晚八点开会\uD83D\uDE00");
        notice.findViewById(R.id.tv_save).performClick();
        // Publishing goes through a confirmation dialog whose button is found by its label.
        clickText(ShadowDialog.getLatestDialog(), "发布");
        assertEquals("暂不支持表情", ShadowToast.getTextOfLatestToast());
        // The refused text never reaches the server, so the starting notice still stands.
        assertEquals("欢迎加入秒吧官方群", server.chat.groups.get(GROUP).notice);

        // Runs the main-thread work queued by the first attempt before the second one starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        input.setText("今晚八点开会");
        notice.findViewById(R.id.tv_save).performClick();
        clickText(ShadowDialog.getLatestDialog(), "发布");
        waitUntil("the notice on the server", () -> "今晚八点开会".equals(server.chat.groups.get(GROUP).notice));
        // Only after the editor finishes does it hold its final result code and data, which are
        // then delivered to the details screen as if the editor had returned them.
        waitUntil("the notice screen to close", notice::isFinishing);
        shadowOf(details).receiveResult(asked, shadowOf(notice).getResultCode(), shadowOf(notice).getResultIntent());
        assertEquals("今晚八点开会", ((TextView) details.findViewById(R.id.group_notice_text)).getText().toString());
    }

    @Test
    public void theOwnerMutesAMemberWhileAMemberHasNoMuteEntry() {
        // A new member is put straight into the server's group before the screen loads, so the
        // picker lists them. The muteUntil field of this same object is read later to see the
        // server's change.
        ChatData.Member zhao = new ChatData.Member();
        zhao.userId = "9902";
        zhao.easemobId = "friend51";
        zhao.nick = "赵小雨";
        server.chat.groups.get(GROUP).members.put(zhao.userId, zhao);
        GroupDetailsActivity details = openDetails(OWNER);
        // Owners see the mute entry; the last test checks that a member does not.
        assertEquals(View.VISIBLE, details.findViewById(R.id.group_forbid_rl).getVisibility());
        details.findViewById(R.id.group_forbid_rl).performClick();
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        ChatGropContactActivity picker = Robolectric.buildActivity(ChatGropContactActivity.class, pick).setup().get();
        ListView members = picker.findViewById(R.id.contact_list);
        waitUntil("the members", () -> rowsText(members).contains("赵小雨"));
        tapRow(members, "赵小雨");
        // Returning the picker's result makes the details screen start the mute screen for the
        // chosen member.
        shadowOf(details).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        GroupSetForbid forbid = next(details);
        forbid.findViewById(R.id.forbid_one_hour).performClick();
        waitUntil("the mute", () -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));
        // The one-hour choice must leave between 3500 and 3600 seconds: if 40 s pass between the
        // server setting muteUntil and this line, 3560 s are left. The lower bound allows up to
        // 100 s of delay.
        long left = zhao.muteUntil - System.currentTimeMillis();
        assertTrue(String.valueOf(left), left > 3500 * 1000L && left <= 3600 * 1000L);
        assertTrue(forbid.isFinishing());
    }

    @Test
    public void theOwnerRemovesAMemberByTheAvatarOfTheirMessage() {
        ChatData.Member zhao = new ChatData.Member();
        zhao.userId = "9903";
        zhao.easemobId = "friend53";
        zhao.nick = "赵小雨";
        server.chat.groups.get(GROUP).members.put(zhao.userId, zhao);
        MainChatActivity chats = openChatList(OWNER);
        tapRow(chats.findViewById(R.id.group_list_header), "秒吧官方群");
        GroupChatActivity chat = next(chats);
        // The avatar reacts only once the chat screen has learned the owner's rights, kept in the
        // static flag avatarClickable, so the test waits for it first.
        waitUntil("the owner's rights", () -> GroupChatActivity.avatarClickable);
        // The member needs a chat account and a device logged in as them before they can post the
        // message whose avatar is tapped.
        com.hyphenate.chat.ChatServer.get().createAccount("friend53", "pw");
        sendToGroup(device("friend53", "pw"), GROUP, "我来了");
        waitUntil("their message", () -> findText(chat.getWindow().getDecorView(), "我来了") != null);
        // Takes the first left-side avatar in the window; the removal is then confirmed in a
        // dialog.
        chat.findViewById(R.id.iv_imgImg_left).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // Removal is checked on both sides: the app's server marks the member inactive and the
        // chat server's group no longer lists their chat id.
        waitUntil("the removal", () -> !zhao.active);
        assertFalse(com.hyphenate.chat.ChatServer.get().getGroup(GROUP).getMembers().contains("friend53"));
        waitUntil("the answer", () -> "已将赵小雨移出群聊".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMemberOnlyReadsTheNoticeAndHasNoMuteEntry() {
        // A number that is not the owner's.
        GroupDetailsActivity details = openDetails("13900000052");
        assertNotEquals(View.VISIBLE, details.findViewById(R.id.group_forbid_rl).getVisibility());
        details.findViewById(R.id.group_notice_rl).performClick();
        // For a member, tapping the notice starts no editor and shows the notice text in a dialog
        // instead.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertTrue(textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("欢迎加入秒吧官方群"));
    }
}
