/*
 * Routes pull-to-refresh gestures to ChatFragment paging. A pull down resets pageIndex and loads
 * page "1". A pull up advances pageIndex and loads that page. Both pass the layout so the load can
 * end its animation.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.widget.refresh.PullDownRefreshLayout;

class ChatRefreshListener implements PullDownRefreshLayout.OnRefreshListener {

    final ChatFragment chatFragment;

    ChatRefreshListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onRefresh(PullDownRefreshLayout refreshLayout) {
        chatFragment.pageIndex = 1;
        chatFragment.loadData("1", refreshLayout);
    }

    @Override
    public void onLoadMore(PullDownRefreshLayout refreshLayout) {
        chatFragment.pageIndex++;
        chatFragment.loadData(String.valueOf(chatFragment.pageIndex), refreshLayout);
    }
}
