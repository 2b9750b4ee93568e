/*
 * Fills NewPersonActivity's comment list from a CommentModel response, then shows the comment
 * heading and refreshes the adapter when entries arrive.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CommentCallback extends HttpCallback<CommentModel> {

    final NewPersonActivity activity;

    CommentCallback(NewPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentModel commentModel) {
        showComments(commentModel);
    }

    /**
     * Transport failures show a fixed congestion toast, whereas a non-"0" STATUS shows the
     * server's MSG.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(activity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }

    public void showComments(CommentModel commentModel) {
        if ("0".equals(commentModel.getSTATUS())) {
            // The list is emptied before it is refilled, so a repeated request replaces the old
            // comments instead of appending to them.
            if (activity.comments.size() > 0) {
                activity.comments.clear();
            }
            // An empty LIST leaves the list cleared without notifying the adapter, and pingjiaTv's
            // visibility stays as it was.
            if (commentModel.getLIST().size() > 0) {
                activity.pingjiaTv.setVisibility(View.VISIBLE);
                activity.comments.addAll(commentModel.getLIST());
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(activity, commentModel.getMSG());
        }
    }
}
