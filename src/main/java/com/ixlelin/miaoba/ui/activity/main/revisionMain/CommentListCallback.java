/*
 * Receives the comment list for PreDetailActivity and refreshes the activity's shared comments
 * list and adapter. A network failure shows a fixed toast, and onFinish does nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CommentListCallback extends HttpCallback<CommentModel> {

    private final PreDetailActivity activity;

    CommentListCallback(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentModel model) {
        showComments(model);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(activity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {

    }
    /**
     * STATUS "0" marks success, and any other status only shows the server MSG. The list is
     * cleared and refilled in place because bookingAdapter wraps this same list object, so
     * notifyDataSetChanged is enough to redraw it.
     */
    public void showComments(CommentModel model) {
        if ("0".equals(model.getSTATUS())) {
            if (activity.comments.size() > 0)
                activity.comments.clear();
            if (model.getLIST().size() > 0) {
                activity.pinglunTxt.setVisibility(View.VISIBLE);

                activity.comments.addAll(model.getLIST());
                activity.bookingAdapter.notifyDataSetChanged();
            } else {
                // An empty result hides the comments heading, but the adapter is still notified so
                // that earlier rows disappear.
                activity.pinglunTxt.setVisibility(View.GONE);
                activity.bookingAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

}
