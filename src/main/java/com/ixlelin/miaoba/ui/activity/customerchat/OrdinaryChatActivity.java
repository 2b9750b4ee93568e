/*
 * Runs a one-to-one chat with customer service on the chat client, using GroupChatAdapter for the
 * rows. The message listener is added when the views are built and removed in onDestroy. Each
 * local send and each incoming message for this conversation makes the adapter reload everything.
 * Outgoing text carries the sender's nickname and avatar address when a login model exists.
 */
package com.ixlelin.miaoba.ui.activity.customerchat;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatAdapter;
import com.ixlelin.miaoba.ui.model.LoginModel;

import java.util.List;

/**
 * One-to-one chat with customer service (extras userId, the chat account, and name): the rows of
 * GroupChatAdapter, text sent with the sender's nickname and avatar; opening it clears the unread
 * count.
 */
public class OrdinaryChatActivity extends BaseActivity implements View.OnClickListener, EMMessageListener {
    /**
     * The chat account of the other side, used both as the message receiver and as the
     * conversation id to match incoming messages.
     */
    String userId;
    ListView chatList;
    EditText input;
    GroupChatAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordinary_chat;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        userId = getIntent().getStringExtra("userId");
        ((TextView) findViewById(R.id.chat_title)).setText(getIntent().getStringExtra("name"));
        chatList = (ListView) findViewById(R.id.chat_list);
        input = (EditText) findViewById(R.id.et_sendmessage);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        adapter = new GroupChatAdapter(this, userId, chatList);
        chatList.setAdapter(adapter);
        // Must be removed again in onDestroy; otherwise the client keeps calling a destroyed
        // screen.
        EMClient.getInstance().chatManager().addMessageListener(this);
        adapter.refreshAll();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.btn_send) {
            // Only leaving through the back area returns RESULT_OK to the caller.
            setResult(RESULT_OK);
            ActivityStack.removeActivity(this);
            return;
        }
        String text = input.getText().toString();
        // Blank text is skipped, but the text is sent as typed, without trimming.
        if (text.trim().isEmpty()) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, userId);
        LoginModel model = MyApplication.getInstance().getLoginModel();
        // Without a login model the message is sent with no nickname or avatar attributes.
        if (model != null && model.getOBJECT() != null) {
            message.setAttribute("nickname", model.getOBJECT().getUserName());
            // The avatar path is joined to the image base address, so the other side gets a full
            // address.
            message.setAttribute("headImg", AppConfig.imageBaseUrl + model.getOBJECT().getUserAvatar());
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        input.setText("");
        // Reloads at once, so the sent line shows without waiting for any server answer.
        adapter.refreshAll();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (userId != null && userId.equals(message.conversationId())) {
                // The refresh is posted to the UI thread because the adapter updates views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.refreshAll();
                    }
                });
                // A single refresh covers the whole batch, since refreshAll reloads every row.
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroy();
    }
}
