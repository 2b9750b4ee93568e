/*
 * Presents the chat list: bindActivity wires the swipe menu and its click handler into the view's
 * list, loadChats requests the list, and deleteChat sends a status update for one row.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.model.ChatModel;
import com.ixlelin.miaoba.ui.information.SwipeListView;

public class ChatListPresenter extends BasePresenter<SwipeListView> {

    Context mContext;
    MainChatActivity chatActivity;

    public ChatListPresenter(Context context) {
        mContext = context;
    }

    /**
     * 绑定Activity
     */
    public void bindActivity(MainChatActivity activity) {
        this.chatActivity = activity;
        SwipeMenuBuilder builder = new SwipeMenuBuilder(this);
        getView().getSwipeListView().setMenuCreator(builder);
        getView().getSwipeListView().setOnMenuItemClickListener(new MenuItemClickListener(this));
    }


    /**
     * 加载聊天列表
     */
    final void loadChats(String needLoading) {
        // needLoading is handed to ChatListCallback unchanged.
        addSubscription(mainApi.getMiaochatList(),new ChatListCallback(this, needLoading));
    }

    /**
     * 删除聊天
     */
    public void deleteChat(String chatId, final int position) {
        // deleteType is the row's MiaochatListId read from the view's current items, so position
        // must index that list.
        String deleteType = getView().getItems().get(position).getMiaochatListId();
        addSubscription(mainApi.updateMiaochatStatus(chatId,deleteType),
                new ActionCallback(this, chatId, position));
    }

}
