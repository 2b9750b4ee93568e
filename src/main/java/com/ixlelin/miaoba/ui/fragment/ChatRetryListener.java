/*
 * Handles the retry button on ChatFragment's state view: shows the loading state, resets pageIndex
 * and reloads page "1" with a null refresh layout.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class ChatRetryListener implements StateView.OnRetryClickListener {
    final ChatFragment chatFragment;

    ChatRetryListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onRetryClick() {
        chatFragment.stateView.showLoading();
        chatFragment.pageIndex = 1;
        chatFragment.loadData("1", null);
    }
}
