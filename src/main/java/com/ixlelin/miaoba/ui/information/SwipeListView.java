/*
 * Exposes a SwipeMenuListView together with a ChatListAdapter2 and the ChatModel.LISTBean item
 * list.
 */
package com.ixlelin.miaoba.ui.information;

import com.ixlelin.miaoba.ui.adapter.ChatListAdapter2;
import com.ixlelin.miaoba.ui.model.ChatModel;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuListView;

import java.util.List;

public interface SwipeListView {
    SwipeMenuListView getSwipeListView();

    ChatListAdapter2 getAdapter();

    List<ChatModel.LISTBean> getItems();
}
