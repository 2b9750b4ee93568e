/*
 * Opens the group whose id arrives in the "userId" extra, shows its stored conversation through
 * GroupChatAdapter, and listens on the Hyphenate chat client for incoming messages, redrawing only
 * when one belongs to this group. Every outgoing message passes through send, which marks it as a
 * group chat, stamps the sender's nickname and avatar and redraws the list. A member request
 * decides avatarClickable. Typing "@" and the message menu both return through onActivityResult,
 * which adds mentions, copies, deletes or recalls; the message listener is removed again in
 * onDestroy.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.GroupMemberModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊: the group's messages (GroupChatAdapter), sending text with @-mentions, red packets
 * handed over by the group list, and the message menu's result (copy, delete, recall).
 */
public class GroupChatActivity extends BaseActivity implements EMMessageListener {
    /**
     * The request codes tell apart the two results arriving in onActivityResult.
     */
    public static final int REQUEST_MENU = 100;
    public static final int REQUEST_AT = 101;
    /**
     * ContextMenu returns these as its result code; 1 to 3 cannot collide with RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_COPY = 1;
    public static final int RESULT_DELETE = 2;
    public static final int RESULT_RECALL = 3;

    /** True while the user is an admin of the open group: tapping an avatar offers the member action. */
    public static boolean avatarClickable;

    View groupDetails;
    Button btnSend;
    TextView groupTitle;
    ListView chatList;
    EditText etSendmessage;

    String groupId;
    String groupName;
    String groupType;
    GroupChatAdapter adapter;
    /** Chat ids of the members @-mentioned in the text being written. */
    final List<String> atIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // GroupListActivity puts the group id under "userId", so that key is read as groupId here.
        groupId = getIntent().getStringExtra("userId");
        groupName = getIntent().getStringExtra("group_nickName");
        groupType = getIntent().getStringExtra("group_type");
        // The flag is static, so it is reset before the member answer arrives; otherwise the value
        // from the last opened group would carry over.
        avatarClickable = false;
        // A null name extra falls back to the group list of the login answer, and to "" when the
        // group is not found there.
        groupTitle.setText(groupName == null ? nameOfGroup(groupId) : groupName);
        // The adapter must exist before the listener is added, because onMessageReceived calls
        // adapter.refreshAll.
        adapter = new GroupChatAdapter(this, groupId, chatList);
        chatList.setAdapter(adapter);
        etSendmessage.addTextChangedListener(new AtWatcher());
        EMClient.getInstance().chatManager().addMessageListener(this);
        adapter.refreshAll();
        addSubscription(ApiClients.mainApi.getGroupMembers(groupId, "1"), new HttpCallback<GroupMemberModel>() {
            @Override
            public void onSuccess(GroupMemberModel model) {
                // Only a status "0" answer with an OBJECT counts; isOwner 1, 2 or 3 makes avatars
                // clickable, and the redraw lets rows read the new flag. On failure the flag stays
                // false.
                if ("0".equals(model.getSTATUS()) && model.getOBJECT() != null) {
                    int owner = model.getOBJECT().getIsOwner();
                    avatarClickable = owner == 1 || owner == 2 || owner == 3;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onFinish() {
            }
        });
        // A red packet handed over by the group list is sent once on opening, and its id is
        // removed so this intent does not yield it again.
        String redId = getIntent().getStringExtra("red_id");
        if (!StringUtils.isEmpty(redId)) {
            sendRedPacket(redId, getIntent().getStringExtra("red_note"), getIntent().getStringExtra("red_head"));
            getIntent().removeExtra("red_id");
        }
    }

    /**
     * Linear scan of the login answer's groups; the first matching id wins, and a missing model,
     * list or id gives "".
     */
    private static String nameOfGroup(String groupId) {
        LoginModel model = MyApplication.getInstance().getLoginModel();
        if (model != null && model.getLIST() != null) {
            for (LoginModel.LISTBean bean : model.getLIST()) {
                if (bean != null && groupId != null && groupId.equals(bean.getGroupId())) {
                    return bean.getGroupName();
                }
            }
        }
        return "";
    }

    /**
     * Reached through the listeners the view binder attaches to the back row, the details row and
     * the send button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.group_details:
                startActivity(new Intent(this, GroupDetailsActivity.class).putExtra("groupId", groupId).putExtra("group_nickName", groupName));
                break;
            case R.id.btn_send:
                String text = etSendmessage.getText().toString();
                // Whitespace-only text is not sent and stays in the box.
                if (text.trim().length() > 0) {
                    EMMessage message = EMMessage.createTxtSendMessage(text, groupId);
                    if (!atIds.isEmpty()) {
                        // The mentioned chat ids travel as a JSON array under "isAtMessage", and
                        // only when at least one was picked.
                        message.setAttribute("isAtMessage", new JSONArray(atIds));
                    }
                    send(message);
                    // Clearing the box and atIds together keeps mentions from carrying over to the
                    // next message.
                    etSendmessage.setText("");
                    atIds.clear();
                }
                break;
            default:
                break;
        }
    }

    /** The red packet card: redPacketKey holds {red_id, red_note, red_head}. */
    void sendRedPacket(String redId, String note, String head) {
        // Null note or head become "", so a note "恭喜" gives the body "[红包]恭喜" and no note gives
        // just "[红包]". If building the JSON or message throws, the error is printed and nothing is
        // sent.
        try {
            JSONObject red = new JSONObject();
            red.put("red_id", redId);
            red.put("red_note", note == null ? "" : note);
            red.put("red_head", head == null ? "" : head);
            EMMessage message = EMMessage.createTxtSendMessage("[红包]" + (note == null ? "" : note), groupId);
            message.setAttribute(AppConfig.redPacketKey, red);
            send(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sends to the group with the sender's nickname and full avatar address, which the receivers show. */
    void send(EMMessage message) {
        // Set here so every message sent from this screen, including recall carriers, is a group
        // message.
        message.setChatType(EMMessage.ChatType.GroupChat);
        LoginModel model = MyApplication.getInstance().getLoginModel();
        if (model != null && model.getOBJECT() != null) {
            // The own group nickname is stored per group under "nickname" + groupId, for example
            // "nicknameg1" for group "g1"; when it is empty the account's user name is sent
            // instead.
            String nick = com.ixlelin.miaoba.utils.PrefsUtils.INSTANCE.get("nickname" + groupId, "");
            message.setAttribute("nickname", StringUtils.isEmpty(nick) ? model.getOBJECT().getUserName() : nick);
            message.setAttribute("headImg", AppConfig.imageBaseUrl + model.getOBJECT().getUserAvatar());
        }
        // Without a login model the message still goes out, only without nickname and avatar
        // attributes.
        EMClient.getInstance().chatManager().sendMessage(message);
        // Redrawing after sending makes the own message appear at once.
        adapter.refreshAll();
    }

    /** Adds "@name " to the text being written and remembers whom it mentions. */
    void addMention(String hxId, String nickname, boolean typedAt) {
        // A picker result without an id adds nothing.
        if (hxId == null) {
            return;
        }
        // typedAt means the "@" is already in the text, so only the name is appended: "hi @" with
        // "Li" becomes "hi @Li ". The cursor then moves to the end.
        etSendmessage.append((typedAt ? "" : "@") + nickname + " ");
        etSendmessage.setSelection(etSendmessage.getText().length());
        // A member mentioned twice is kept once in atIds, though the name is appended each time.
        if (!atIds.contains(hxId)) {
            atIds.add(hxId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker adds nothing, and the typed "@" stays in the text.
        if (requestCode == REQUEST_AT && resultCode == RESULT_OK && data != null) {
            addMention(data.getStringExtra("hxId"), data.getStringExtra("nickname"), true);
            return;
        }
        // A menu closed without a choice returns no data and ends here, as do results for other
        // request codes.
        if (requestCode != REQUEST_MENU || data == null) {
            return;
        }
        EMMessage message = adapter.getMessage(data.getIntExtra("position", -1));
        if (message == null) {
            return;
        }
        // Copy only acts on text messages; for other types this result does nothing.
        if (resultCode == RESULT_COPY && message.getType() == EMMessage.Type.TXT) {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(((EMTextMessageBody) message.getBody()).getMessage());
        } else if (resultCode == RESULT_DELETE) {
            // Deleting only removes the message from the local conversation before redrawing.
            adapter.conversation.removeMessage(message.getMsgId());
            adapter.refresh();
        } else if (resultCode == RESULT_RECALL && message.direct() == EMMessage.Direct.SEND) {
            // The carrier names the recalled message; each receiver puts system_content in its place.
            message.setAttribute("system_content", "你撤回了一条消息");
            EMClient.getInstance().chatManager().updateMessage(message);
            EMMessage carrier = EMMessage.createTxtSendMessage("撤回", groupId);
            carrier.setAttribute("sendMsgId", message.getMsgId());
            LoginModel model = MyApplication.getInstance().getLoginModel();
            // The user name is quoted: user "Li" gives "\"Li\"撤回了一条消息"; without a login model only
            // "撤回了一条消息" remains.
            carrier.setAttribute("system_content", (model == null || model.getOBJECT() == null ? "" : "\"" + model.getOBJECT().getUserName() + "\"") + "撤回了一条消息");
            // Sending through send gives the carrier the same group type, nickname and avatar as
            // any message.
            send(carrier);
        }
    }

    /**
     * Callbacks may arrive off the main thread, so the redraw is posted to it; one refresh covers
     * the batch, hence the return after the first message of this group.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (groupId != null && groupId.equals(message.conversationId())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.refreshAll();
                    }
                });
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super so no later callback reaches this activity's adapter.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroy();
    }

    /** Typing "@" opens the member picker. */
    private class AtWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count 1 with "@" at start means a single "@" was typed; pasting "@x" has count 2,
            // and addMention's "@Li " is longer than one character, so neither opens the picker.
            if (count == 1 && s.charAt(start) == '@') {
                startActivityForResult(new Intent(GroupChatActivity.this, ChatGropContactActivity.class)
                        .putExtra("groupId", groupId).putExtra("pickMode", true), REQUEST_AT);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
