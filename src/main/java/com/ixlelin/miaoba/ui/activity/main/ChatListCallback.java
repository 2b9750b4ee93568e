/*
 * Applies a chat-list response to MainChatActivity, writing into its notice header views, its
 * mDatas list and its chatAdapter. The chatType fixed at construction picks the parts to refresh.
 * Type 1 updates both the notice header and the list, type 2 only the list, and type 3 only the
 * notice header. Types 1 and 2 also save the response's total unread count, parsed as an int,
 * under "miaoShuoNum" plus the stored userId. A response with status "0" and an OBJECT ends with
 * refreshUnreadBadge, and so does every HTTP failure.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.ChatModel;
import com.ixlelin.miaoba.utils.PrefsUtils;

class ChatListCallback extends HttpCallback {
    final MainChatActivity mainChatActivity;
    /**
     * Selects the branch in handleChatList; a value other than 1, 2 or 3 skips every branch and
     * only refreshes the badge.
     */
    final int chatType;

    ChatListCallback(MainChatActivity mainchatactivity, int type) {
        mainChatActivity = mainchatactivity;
        chatType = type;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast is unchecked, so the HTTP layer must deliver a ChatModel to this callback.
        handleChatList((ChatModel) obj);
    }

    /**
     * On a failed request the list and the notice header keep their previous contents; only the
     * overall badge is recomputed.
     */
    @Override
    public void onFailure(int i, String s) {
//        未读数
        mainChatActivity.refreshUnreadBadge();
    }

    @Override
    public void onFinish() {

    }

    public void handleChatList(ChatModel chatModel) {
        // A response without status "0" and a non-null OBJECT is ignored entirely, leaving the
        // views, the list and the badge untouched.
        if ("0".equals(chatModel.getSTATUS()) && chatModel.getOBJECT() != null) {
            if (chatType == 1) {
                // An empty notice title shows placeholder text in its place.
                if ("".equals(chatModel.getOBJECT().getNoticeTitle())) {
                    mainChatActivity.receiveTextView.setText("有新的通知将在这里显示哦～");
                } else {
                    mainChatActivity.receiveTextView.setText(chatModel.getOBJECT().getNoticeTitle());
                }
                mainChatActivity.receiveTimeView.setText(chatModel.getOBJECT().getMiaochatTime());
//                通知未读数
                int unreadNum = PrefsUtils.INSTANCE.getInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
                // The notice unread count comes from prefs under "JpushNum" plus the stored
                // userId, not from the response. For example, 5 shows "5" on chat_unread, 150
                // shows "99+" on chat_unread_two, and 0 or less hides the badge.
                if (unreadNum > 0) {
                    mainChatActivity.receiveUnreadView.setVisibility(View.VISIBLE);
                    if (unreadNum < 100) {
                        mainChatActivity.receiveUnreadView.setText(unreadNum + "");
                        mainChatActivity.receiveUnreadView.setBackgroundDrawable(mainChatActivity.getResources().getDrawable(R.mipmap.chat_unread));
                    } else {
                        mainChatActivity.receiveUnreadView.setText("99+");
                        mainChatActivity.receiveUnreadView.setBackgroundDrawable(mainChatActivity.getResources().getDrawable(R.mipmap.chat_unread_two));
                    }
                } else {
                    mainChatActivity.receiveUnreadView.setVisibility(View.GONE);
                }
//                喵说数据未读数
                PrefsUtils.INSTANCE.putInt("miaoShuoNum" + PrefsUtils.INSTANCE.get("userId", "") + "", Integer.parseInt(chatModel.getOBJECT().getTotalUnreadNum()));
//                集合
                if (mainChatActivity.mDatas.size() > 0) {
                    // The list is replaced, not appended: old rows are dropped, response rows are
                    // copied in, and the adapter is notified even for an empty result so the rows
                    // visibly clear.
                    mainChatActivity.mDatas.clear();
                }
                // getLIST is read without a null check, so a successful response must carry a
                // list, even an empty one.
                if (chatModel.getLIST().size() > 0) {
                    mainChatActivity.mDatas.addAll(chatModel.getLIST());
                }
                mainChatActivity.chatAdapter.notifyDataSetChanged();
            } else if (chatType == 2) {
//                【喵说】
//                喵说数据未读数
                PrefsUtils.INSTANCE.putInt("miaoShuoNum" + PrefsUtils.INSTANCE.get("userId", "") + "", Integer.parseInt(chatModel.getOBJECT().getTotalUnreadNum()));
                if (mainChatActivity.mDatas.size() > 0) {
                    mainChatActivity.mDatas.clear();
                }
                if (chatModel.getLIST().size() > 0) {
                    mainChatActivity.mDatas.addAll(chatModel.getLIST());
                }
                mainChatActivity.chatAdapter.notifyDataSetChanged();
            } else if (chatType == 3) {
//                【通知】
                if ("".equals(chatModel.getOBJECT().getNoticeTitle())) {
                    mainChatActivity.receiveTextView.setText("有新的通知将在这里显示哦～");
                } else {
                    mainChatActivity.receiveTextView.setText(chatModel.getOBJECT().getNoticeTitle());
                }
                mainChatActivity.receiveTimeView.setText(chatModel.getOBJECT().getMiaochatTime());
//                通知未读数
                int unreadNum = PrefsUtils.INSTANCE.getInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
                if (unreadNum > 0) {
                    mainChatActivity.receiveUnreadView.setVisibility(View.VISIBLE);
                    if (unreadNum < 100) {
                        mainChatActivity.receiveUnreadView.setText(unreadNum + "");
                        mainChatActivity.receiveUnreadView.setBackgroundDrawable(mainChatActivity.getResources().getDrawable(R.mipmap.chat_unread));
                    } else {
                        mainChatActivity.receiveUnreadView.setText("99+");
                        mainChatActivity.receiveUnreadView.setBackgroundDrawable(mainChatActivity.getResources().getDrawable(R.mipmap.chat_unread_two));
                    }
                } else {
                    mainChatActivity.receiveUnreadView.setVisibility(View.GONE);
                }
            }
//            未读数
            mainChatActivity.refreshUnreadBadge();
        }
    }
}
