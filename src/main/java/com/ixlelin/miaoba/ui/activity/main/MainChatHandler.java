/*
 * Runs refresh requests for MainChatActivity, choosing the action by message.what. Most branches
 * end with refreshUnreadBadge so the total badge follows each change. Some messages carry a
 * payload in obj: a ChatModel for REQUEST_REFRESH_LIST, a LoginModel.LISTBean to add for
 * REQUEST_REFRESH_BADGE, or a String id to remove for REQUEST_REFRESH_ALL.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.ui.model.ChatModel;
import com.ixlelin.miaoba.ui.model.LoginModel;

class MainChatHandler extends Handler {
    final MainChatActivity mainChatActivity;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread. This
     * must therefore be created on a thread that has one, normally the main thread, since the
     * branches update views.
     */
    MainChatHandler(MainChatActivity mainchatactivity) {
        mainChatActivity = mainchatactivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // currentPage is a field, not a constant, so this match depends on its value at dispatch
        // time. It is tested first: a currentPage equal to a request code takes this full refresh
        // of all three headers and the list.
        if (message.what == mainChatActivity.currentPage) {
            mainChatActivity.refreshCommentHeader();
            mainChatActivity.refreshCustomerHeader();
            mainChatActivity.refreshGroupHeader();
            mainChatActivity.loadChatList(1);
        } else if (message.what == MainChatActivity.REQUEST_REFRESH_CHAT) {
            // Only the chat list is reloaded, with argument 3; the headers are left alone.
            mainChatActivity.loadChatList(3);
        } else if (message.what == MainChatActivity.REQUEST_REFRESH_CUSTOMER) {
//            客服刷新
            mainChatActivity.refreshCustomerHeader();
            mainChatActivity.refreshUnreadBadge();
        } else if (message.what == MainChatActivity.REQUEST_REFRESH_COMMENT) {
//            评论刷新
            mainChatActivity.refreshCommentHeader();
            mainChatActivity.refreshUnreadBadge();
        } else if (message.what == MainChatActivity.REQUEST_REFRESH_GROUP) {
//            自定义群组消息刷新
            if (mainChatActivity.groupListHeader != null && mainChatActivity.groupAdapter != null) {
                mainChatActivity.groupAdapter.notifyDataSetChanged();
                mainChatActivity.refreshUnreadBadge();
            }
        } else if (message.what == MainChatActivity.REQUEST_REFRESH_LIST) {
            // obj must be a ChatModel with a non-null list. The badge is refreshed before the rows
            // are replaced, and an empty list clears them.
            ChatModel chatModel = (ChatModel) message.obj;
//            未读数
            mainChatActivity.refreshUnreadBadge();
//            数据
            if (mainChatActivity.mDatas.size() > 0) {
                mainChatActivity.mDatas.clear();
            }
            if (chatModel.getLIST().size() > 0) {
                mainChatActivity.mDatas.addAll(chatModel.getLIST());
            }
            mainChatActivity.chatAdapter.notifyDataSetChanged();
        } else if (message.what == MainChatActivity.REQUEST_REFRESH_UNREAD) {
            mainChatActivity.refreshGroupHeader();
            mainChatActivity.refreshUnreadBadge();
        } else if (message.what == MainChatActivity.REQUEST_REFRESH_BADGE) {
            // Adds the LISTBean in obj as a group; with no group adapter yet, the message is
            // dropped.
            LoginModel.LISTBean itemBean = (LoginModel.LISTBean) message.obj;
            if (mainChatActivity.groupAdapter != null) {
                mainChatActivity.groupAdapter.addGroup(itemBean);
                mainChatActivity.groupAdapter.notifyDataSetChanged();
//            刷新未读数
                mainChatActivity.refreshUnreadBadge();
            }
        } else if (message.what == MainChatActivity.REQUEST_REFRESH_ALL) {
            // obj is the String id passed to removeGroup; with no adapter, nothing is removed and
            // the badge stays as it is.
            String userId = (String) message.obj;
            if (mainChatActivity.groupAdapter != null) {
                mainChatActivity.groupAdapter.removeGroup(userId);
                mainChatActivity.groupAdapter.notifyDataSetChanged();
//            刷新未读数
                mainChatActivity.refreshUnreadBadge();
            }
        }
    }
}
