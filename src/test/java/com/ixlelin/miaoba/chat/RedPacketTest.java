/*
 * Follows one red packet from setting it up to claiming it. A user holding ten units sets a packet
 * of 4 shared between 2, first with a wrong pay password and then the right one, picks the group
 * in the group list and then grabs the packet from its card in the group chat. A second chat
 * client, logged in as another member, reads the card's attributes and later sends a claim notice,
 * so the test can check which line each side shows. Each step waits on server.chat or
 * server.position before the screens are looked at.
 */
package com.ixlelin.miaoba.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.redpacket.GrapRedActivity;
import com.ixlelin.miaoba.ui.activity.redpacket.RedDetailActivity;
import com.ixlelin.miaoba.ui.activity.redpacket.SetRedActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** 发红包 from a holding, to a group picked in the group list; grabbing it and its winners. */
public class RedPacketTest extends ChatScreens {
    /**
     * The holding code that pays for the packet; the same code is passed to the set screen.
     */
    private static final String CODE = "100003";

    @Test
    public void sendToAGroupGrabAndSeeTheWinners() throws Exception {
        // Both passwords are stored as MD5 hashes made by the app's own Md5Utils, so the plain pay
        // password typed later must hash to the stored value.
        ServerState.User me = server.addUser("13900000031", Md5Utils.MD5("pass1234"), "86");
        me.payPassword = Md5Utils.MD5("135790");
        server.position(me, CODE).num = 10;
        logInHere("13900000031");
        // A second client in the group, which later reads the card and posts a claim notice.
        EMClient other = otherMember("friend31", GROUP);

        // The set screen is opened directly with the extras it reads: the holding code, the number
        // held as a string, an empty avatar, a display name and the group flag.
        SetRedActivity set = Robolectric.buildActivity(SetRedActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetRedActivity.class)
                .putExtra("code", CODE).putExtra("haveNum", "10").putExtra("head", "").putExtra("name", "周明远").putExtra("isChatGroup", "0")).setup().get();
        ((EditText) set.findViewById(R.id.red_amount)).setText("4");
        ((EditText) set.findViewById(R.id.red_count)).setText("2");
        ((EditText) set.findViewById(R.id.red_pay_password)).setText("000000");
        set.findViewById(R.id.red_send).performClick();
        // A wrong pay password is refused with a toast and the holding stays at ten, so nothing is
        // taken before the password checks out.
        waitUntil("the wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, server.position(me, CODE).num);

        ((EditText) set.findViewById(R.id.red_pay_password)).setText("135790");
        set.findViewById(R.id.red_send).performClick();
        // With the right password the server records one envelope and takes the packet's amount
        // from the holding, so 10 minus 4 leaves 6.
        waitUntil("the packet on the server", () -> server.chat.envelopes.size() == 1);
        assertEquals(6, server.position(me, CODE).num);
        // The group list starts only after the server answers, so the test waits for it in the
        // application's queue of started screens before building it.
        waitUntil("the group list", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GroupListActivity groups = next(set);
        ListView list = groups.findViewById(R.id.group_list);
        tapRow(list, "秒吧官方群");
        clickText(ShadowDialog.getLatestDialog(), "发送");
        GroupChatActivity chat = next(groups);

        // The other member's last group message is the card. Its JSON attribute carries the
        // server's envelope id and a greeting that was never typed on the set screen.
        EMMessage card = other.chatManager().getConversation(GROUP).getLastMessage();
        JSONObject red = card.getJSONObjectAttribute(AppConfig.redPacketKey);
        // Exactly one envelope exists after the earlier wait, so the first key is this packet's
        // id.
        String redId = server.chat.envelopes.keySet().iterator().next();
        assertEquals(redId, red.getString("red_id"));
        assertEquals("恭喜发财，大吉大利", red.getString("red_note"));

        waitUntil("the red card", () -> chat.findViewById(R.id.relative_redchat) != null);
        chat.findViewById(R.id.relative_redchat).performClick();
        waitUntil("the grab screen", () -> shadowOf(chat).peekNextStartedActivity() != null);
        GrapRedActivity grab = next(chat);
        grab.findViewById(R.id.red_open).performClick();
        waitUntil("the grab", () -> server.chat.envelopes.get(redId).winners.size() == 1);
        // The sender grabs the first share, and it is paid back into the same holding: a share of
        // 3 turns 6 into 9.
        long got = server.chat.envelopes.get(redId).shares.get(0);
        assertEquals(6 + got, server.position(me, CODE).num);
        waitUntil("the amount", () -> ((TextView) grab.findViewById(R.id.red_state)).getText().toString().contains("恭喜你抢到" + got + "秒"));
        // The server tells the group; the grabber sees only his own line, which opens the winners.
        ListView rows = chat.findViewById(R.id.chat_list);
        waitUntil("the claim line", () -> rowsText(rows).contains("你领取了用户0031的红包"));
        View claim = row(rows, "你领取了用户0031的红包");
        // The row's whole text is that one line plus a newline, so no other part of the claim
        // notice is shown.
        assertEquals("你领取了用户0031的红包\n", textOf(claim));
        findText(claim, "你领取了用户0031的红包").performClick();
        // Tapping the line asks for the winners screen with this packet's id.
        assertEquals(redId, shadowOf(chat).getNextStartedActivity().getStringExtra("red_id"));

        grab.findViewById(R.id.red_detail).performClick();
        RedDetailActivity detail = next(grab);
        waitUntil("the winner", () -> visibleText(detail).contains("用户0031"));

        // Another member's grab: the sender sees only the line meant for the sender.
        EMMessage notice = EMMessage.createTxtSendMessage("小王领取了周明远的红包", GROUP);
        notice.setChatType(EMMessage.ChatType.GroupChat);
        // The notice carries both wordings and the ids of grabber and sender. Here send_id is this
        // user, so the sender's wording is the one expected on screen.
        notice.setAttribute(AppConfig.redIdKey, redId);
        notice.setAttribute("receive_id", "9931");
        notice.setAttribute("send_id", me.userId);
        notice.setAttribute("message_receive", "你领取了周明远的红包");
        notice.setAttribute("message_send", "小王领取了你的红包");
        other.chatManager().sendMessage(notice);
        waitUntil("the grab notice", () -> rowsText(rows).contains("小王领取了你的红包"));
        assertEquals("小王领取了你的红包\n", textOf(row(rows, "小王领取了你的红包")));
    }
}
