/*
 * Checks the chat client's side of a session. Logging in as a user makes that user's easemobId the
 * client's current user, with group g1001 among its groups. A guest launch logs the client in with
 * a chat account the stub server keys by the device uuid. That account joins a product's chat room
 * while DetailsActivity lives and leaves it when the activity is destroyed. A group message sent
 * from GroupChatActivity reaches a second EMClient logged in as another member. ChatServer.get()
 * is used to look into rooms from outside the app.
 */
package com.ixlelin.miaoba.start;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ServerState;

/** The chat session: the user's or the device's chat account, its groups, rooms and messages. */
public class ChatSessionTest extends AppTest {
    @Test
    public void loginLogsTheChatAccountInWithItsGroups() {
        ServerState.User user = logIn("13900000003", "pass1234");
        assertEquals(user.easemobId, EMClient.getInstance().getCurrentUser());
        boolean official = false;
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            // The flag is OR-ed over all groups, so the check passes if any group has this id,
            // whatever the order or other groups.
            official |= group.getGroupId().equals("g1001");
        }
        assertTrue(official);
    }

    @Test
    public void guestEntersAndLeavesAProductRoomWithTheDeviceAccount() {
        Start.launch();
        String device = server.chatAccount(MyApplication.getInstance().getUuid()).id;
        // The device's chat login happens after the launch returns, so it is polled.
        waitUntil("the device's chat login", () -> device.equals(EMClient.getInstance().getCurrentUser()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("code", "100004").putExtra("name", "product").putExtra("stats", "1");
        ActivityController<DetailsActivity> details = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        // The room id is "room" followed by the code extra. The room may not exist yet, hence the
        // null check before its members are read.
        waitUntil("the room", () -> ChatServer.get().getChatRoom("room100004") != null
                && ChatServer.get().getChatRoom("room100004").getMemberList().contains(device));
        // The lifecycle runs in order to destroy. No wait follows, so the device must have left
        // the room by the time destroy returns.
        details.pause().stop().destroy();
        assertFalse(ChatServer.get().getChatRoom("room100004").getMemberList().contains(device));
    }

    @Test
    public void groupChatSendReachesTheOtherMembersConversation() throws Exception {
        // Two logins in a row: the second one leaves user as the app's current chat account, which
        // the next assert confirms.
        ServerState.User other = logIn("13900000004", "pass1234");
        ServerState.User user = logIn("13900000005", "pass1234");
        assertEquals(user.easemobId, EMClient.getInstance().getCurrentUser());
        // A separate EMClient stands for the other member's device. Quiet fails the test if its
        // login errors.
        EMClient otherDevice = new EMClient();
        otherDevice.login(other.easemobId, other.easemobPassword, new Quiet());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class)
                .putExtra("userId", "g1001").putExtra("group_nickName", "秒吧官方群");
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("大家好");
        chat.findViewById(R.id.btn_send).performClick();

        // The conversation is read right after the click with no wait, so the message must be
        // delivered by the time the click returns.
        EMConversation received = otherDevice.chatManager().getConversation("g1001");
        EMMessage message = received.getLastMessage();
        assertEquals("大家好", ((EMTextMessageBody) message.getBody()).getMessage());
        assertEquals(user.easemobId, message.getFrom());
        // The sender's nickname travels as a string attribute set to the user's userName.
        assertEquals(user.userName, message.getStringAttribute("nickname"));
        assertEquals(EMMessage.Status.SUCCESS,
                EMClient.getInstance().chatManager().getConversation("g1001").getLastMessage().status());
    }

    /**
     * A callback that ignores success and progress and fails the running test on any error; it is
     * also used where only a failed chat login matters.
     */
    static class Quiet implements EMCallBack {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String error) {
            fail(error);
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }
}
