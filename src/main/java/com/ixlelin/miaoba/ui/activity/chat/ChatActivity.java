/*
 * Shows the history of a one-to-one 喵聊 as plain text rows and sends new text lines. The first load
 * happens when the views are built, and every successful send reloads the whole history, so the
 * list only ever shows what the server returns. The rows list backs the ArrayAdapter directly, so
 * loadLog edits it in place and then notifies the adapter.
 */
package com.ixlelin.miaoba.ui.activity.chat;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.ChatListModel;
import com.ixlelin.miaoba.ui.model.SendChatModel;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 喵聊 with a person (extras userId, name, img): the history (getMiaochatLog.do, miaochatSeat "0"
 * for my own lines) and sending text (miaochatSend.do).
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {
    String userId;
    String name;
    EditText input;
    /**
     * Shared with the adapter; replace its contents, never the list itself, or the adapter keeps
     * showing the old one.
     */
    final List<String> rows = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        userId = getIntent().getStringExtra("userId");
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.chat_title)).setText(name);
        input = (EditText) findViewById(R.id.et_sendmessage);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        loadLog();
        // Set before any close, so the caller gets RESULT_OK however the screen is left.
        setResult(RESULT_OK);
    }

    void loadLog() {
        addSubscription(ApiClients.mainApi.getMiaochatLog("1", "100", userId), new HttpCallback<ChatListModel>() {
            @Override
            public void onSuccess(ChatListModel model) {
                // A failed status or a missing list leaves the rows already shown in place.
                // Network failures below are ignored too.
                if ("0".equals(model.getSTATUS()) && model.getLIST() != null) {
                    rows.clear();
                    for (ChatListModel.LISTBean bean : model.getLIST()) {
                        // Example: seat "0" with content "hi" gives "我: hi"; any other seat gives
                        // the person's name, as in "Li: hi".
                        rows.add(("0".equals(bean.getMiaochatSeat()) ? "我" : name) + ": " + bean.getMiaochatContent());
                    }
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
    }

    @Override
    public void onClick(View view) {
        // Only the send button and the back area have this listener, so any other view means back.
        if (view.getId() != R.id.btn_send) {
            ActivityStack.removeActivity(this);
            return;
        }
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // Each send gets a fresh random UUID as its id.
        addSubscription(ApiClients.mainApi.sendMiaochat(userId, UUID.randomUUID().toString(), text, "txt", 0), new HttpCallback<SendChatModel>() {
            @Override
            public void onSuccess(SendChatModel model) {
                if ("0".equals(model.getSTATUS())) {
                    // The input is cleared only after the server accepts the text, so a failed
                    // line stays in the box to be sent again.
                    input.setText("");
                    loadLog();
                } else {
                    ToastUtils.showShort(ChatActivity.this, model.getMSG());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(ChatActivity.this, message);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
