/*
 * HTTP callback for a member action that toasts text through the adapter's activity: the server's
 * MSG from the BaseModel on success, the failure message otherwise; onFinish does nothing.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Answer of the member action (groupMute.do type "2"): shows the server's message.
 */
class GroupRequestSubscriber extends HttpCallback<BaseModel> {
    /**
     * Read only for its activity, which each toast uses as its context.
     */
    final GroupChatAdapter adapter;

    GroupRequestSubscriber(GroupChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseModel model) {
        ToastUtils.showShort(adapter.activity, model.getMSG());
    }

    @Override
    public void onFailure(int code, String message) {
        ToastUtils.showShort(adapter.activity, message);
    }

    @Override
    public void onFinish() {
    }
}
