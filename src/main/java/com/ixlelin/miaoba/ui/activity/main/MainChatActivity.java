/*
 * The message centre. initViews creates the static handler, the chat and group adapters and the
 * header click listeners, registers for chat messages, and sends message 0 for a full refresh.
 * onResume sends 0 again after a login, otherwise only the group refresh. onActivityResult
 * forwards the request code as the handler's `what`, so child screens started for a result use the
 * REQUEST_ codes. Incoming chat messages refresh the customer header, the group list and the title
 * badge on the UI thread. onDestroy unregisters and clears the handler only if it is still this
 * instance's.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupChatAdapter2;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.adapter.ChatListAdapter2;
import com.ixlelin.miaoba.ui.information.SwipeListView;
import com.ixlelin.miaoba.ui.model.ChatModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.ui.presenter2.ChatListPresenter;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: notices, customer service, comments and likes, the joined groups (GroupChatAdapter2) and
 * the one-to-one chats (ChatListAdapter2). MainChatHandler applies the refresh requests that other
 * screens post to the static handler.
 */
public class MainChatActivity extends BaseActivity implements SwipeListView, EMMessageListener {
    /**
     * The handler's `what` values. onActivityResult passes a request code through unchanged, so
     * these also serve as request codes.
     */
    public static final int REQUEST_REFRESH_CHAT = 1;
    public static final int REQUEST_REFRESH_CUSTOMER = 2;
    public static final int REQUEST_REFRESH_COMMENT = 3;
    public static final int REQUEST_REFRESH_GROUP = 4;
    public static final int REQUEST_REFRESH_LIST = 5;
    public static final int REQUEST_REFRESH_UNREAD = 6;
    public static final int REQUEST_REFRESH_BADGE = 7;
    public static final int REQUEST_REFRESH_ALL = 8;
    /** Set by a login: the screen reloads everything when it shows again. */
    public static boolean needsRefresh;
    /**
     * Other screens post here, and it is null after this instance's onDestroy, so a poster has to
     * check it first.
     */
    public static Handler handler;

    /** The handler message that refreshes every header and the list. */
    final int currentPage = 0;
    TextView chatTitle;
    SwipeMenuListView swipeList;
    TextView receiveTextView;
    TextView receiveTimeView;
    TextView receiveUnreadView;
    TextView customerTextView;
    TextView customerUnreadView;
    TextView commentUnreadView;
    ListView groupListHeader;
    View receiveLayout;
    View customerLayout;
    View commentLayout;
    /**
     * The same list the chat adapter shows and getItems hands out.
     */
    final List<ChatModel.LISTBean> mDatas = new ArrayList<>();
    ChatListAdapter2 chatAdapter;
    GroupChatAdapter2 groupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_chat;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ChatListPresenter(this);
    }

    @Override
    protected void initViews() {
        // Created first because the sendEmptyMessage at the end of this method uses it.
        handler = new MainChatHandler(this);
        chatAdapter = new ChatListAdapter2(mDatas, this, this);
        swipeList.setAdapter(chatAdapter);
        ((ChatListPresenter) presenter).bindActivity(this);
        groupAdapter = new GroupChatAdapter2(this);
        // The groups come from the login model. There are none when it, or its LIST, is null.
        LoginModel model = MyApplication.getInstance().getLoginModel();
        if (model != null && model.getLIST() != null) {
            groupAdapter.addGroups(model.getLIST());
        }
        groupListHeader.setAdapter(groupAdapter);
        groupListHeader.setOnItemClickListener(new GroupItemClickListener(this));
        receiveLayout.setOnClickListener(new NotifyClickListener(this));
        customerLayout.setOnClickListener(new CustomerServiceClickListener(this));
        commentLayout.setOnClickListener(new CommentClickListener(this));
        // Removed again in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(this);
        handler.sendEmptyMessage(currentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            // The flag is cleared before the message is sent, so one login gives one full reload.
            needsRefresh = false;
            handler.sendEmptyMessage(currentPage);
        } else {
            handler.sendEmptyMessage(REQUEST_REFRESH_GROUP);
        }
    }

    public void onClick(View view) {
        // Any other view, which here is the back button, closes the screen through ActivityStack.
        if (view.getId() == R.id.chat_group_more) {
            startActivity(new Intent(this, GroupListActivity.class));
        } else {
            ActivityStack.removeActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: a screen started with REQUEST_REFRESH_CUSTOMER (2) refreshes the customer
        // header on return, whatever resultCode it gives.
        handler.sendEmptyMessage(requestCode);
    }

    /** type 1: notice row and list, 2: list, 3: notice row (ChatListCallback). */
    public void loadChatList(int type) {
        // Skipped when logged out, leaving the list as it was.
        if (MyApplication.getInstance().isLoggedIn()) {
            addSubscription(ApiClients.mainApi.getMiaochatList(), new ChatListCallback(this, type));
        }
    }

    void refreshCommentHeader() {
        // The count is stored per user under "commentNum" plus the userId and defaults to 0. The
        // badge is hidden at 0.
        int unread = PrefsUtils.INSTANCE.getInt("commentNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
        commentUnreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        commentUnreadView.setText(String.valueOf(unread));
    }

    void refreshCustomerHeader() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(AppConfig.customerKey);
        int unread = conversation == null ? 0 : conversation.getUnreadMsgCount();
        customerUnreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Example: 150 unread shows "99+".
        customerUnreadView.setText(unread < 100 ? String.valueOf(unread) : "99+");
        EMMessage last = conversation == null ? null : conversation.getLastMessage();
        // Only a text message updates the preview. Other types keep the previous text.
        if (last != null && last.getType() == EMMessage.Type.TXT) {
            customerTextView.setText(((EMTextMessageBody) last.getBody()).getMessage());
        }
    }

    void refreshGroupHeader() {
        groupAdapter.notifyDataSetChanged();
    }

    /** The title counts the unread group, customer-service and notice messages. */
    void refreshUnreadBadge() {
        int total = 0;
        // Null groups and missing conversations count 0. Example: groups with 3 and 2 unread, 1
        // from customer service and 4 stored notices give 消息(10).
        for (LoginModel.LISTBean group : groupAdapter.groupList) {
            EMConversation conversation = group == null ? null : EMClient.getInstance().chatManager().getConversation(group.getGroupId());
            total += conversation == null ? 0 : conversation.getUnreadMsgCount();
        }
        EMConversation customer = EMClient.getInstance().chatManager().getConversation(AppConfig.customerKey);
        total += customer == null ? 0 : customer.getUnreadMsgCount();
        total += PrefsUtils.INSTANCE.getInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
        chatTitle.setText(total > 0 ? "消息(" + total + ")" : "消息");
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // The view updates are moved onto the UI thread, since views must only be changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshCustomerHeader();
                refreshGroupHeader();
                refreshUnreadBadge();
            }
        });
    }

    @Override
    public SwipeMenuListView getSwipeListView() {
        // These three getters give the chat list, its adapter and its rows to whoever works
        // through the SwipeListView interface.
        return swipeList;
    }

    @Override
    public ChatListAdapter2 getAdapter() {
        return chatAdapter;
    }

    @Override
    public List<ChatModel.LISTBean> getItems() {
        return mDatas;
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        // A newer instance may already have replaced handler, so only this instance's own handler
        // is cleared.
        if (handler instanceof MainChatHandler && ((MainChatHandler) handler).mainChatActivity == this) {
            handler = null;
        }
        super.onDestroy();
    }
}
