/*
 * Reacts to the server reply for one chat action on ChatListPresenter's list, identified by an
 * action type string and a row index. Failures and any status other than "0" leave the list
 * untouched.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;

class ActionCallback extends HttpCallback<BaseModel> {
    final ChatListPresenter presenter;

    final String type;

    final int index;

    ActionCallback(ChatListPresenter chatListPresenter, String type, int index) {
        super();
        this.presenter = chatListPresenter;
        this.type = type;
        this.index = index;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Type "4" is the delete code in MenuItemClickListener and removes the row in place;
            // every other type refetches the list through loadChats with the same type.
            if ("4".equals(this.type)) {
                presenter.getView().getItems().remove(this.index);
                presenter.getView().getAdapter().notifyDataSetChanged();
            }
            else {
                presenter.loadChats(this.type);
            }
        }
    }
}
