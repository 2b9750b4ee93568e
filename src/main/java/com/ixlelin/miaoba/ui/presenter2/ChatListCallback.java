/*
 * Replaces the items of ChatListPresenter's view with the chat list from a successful response and
 * redraws the adapter. An empty list, a non-"0" status or a failure keeps the current items.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.model.ChatModel;

class ChatListCallback extends HttpCallback {
    final ChatListPresenter presenter;
    final String type;

    ChatListCallback(ChatListPresenter chatListPresenter, String type) {
        super();
        this.presenter = chatListPresenter;
        this.type = type;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object model) {
        // The untyped response is cast to ChatModel, so any other model type throws
        // ClassCastException here.
        this.refreshChatList(((ChatModel) model));
    }

    public void refreshChatList(ChatModel model) {
        if ("0".equals(model.getSTATUS()) && model.getLIST().size() > 0) {
            if (presenter.getView().getItems().size() > 0) {
                presenter.getView().getItems().clear();
            }

            // For type "3", loadChatList(2) is also called on the presenter's chatActivity, but
            // only when it is non-null and a MainChatActivity.
            if (("3".equals(this.type)) && (presenter.chatActivity != null) && ((presenter.chatActivity instanceof MainChatActivity))) {
                presenter.chatActivity.loadChatList(2);
            }

            presenter.getView().getItems().addAll(model.getLIST());
            presenter.getView().getAdapter().notifyDataSetChanged();
        }
    }
}
