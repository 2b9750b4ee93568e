/*
 * Fills YoungMeetActivity's shared comments list from a comment-list response and refreshes the
 * booking adapter that GoodsDetailCallback builds over that same list. A non-"0" status shows the
 * server message and leaves the list as it was. A network failure shows a fixed notice.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CommentListCallback extends HttpCallback<CommentModel> {
    final YoungMeetActivity activity;

    CommentListCallback(YoungMeetActivity youngMeetActivity) {
        activity = youngMeetActivity;
    }

    @Override
    public void onSuccess(CommentModel model) {
        showComments(model);
    }

    public void showComments(CommentModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The list is cleared before it is refilled, so a reload replaces the comments rather
            // than adding to them.
            if (activity.comments.size() > 0) {
                activity.comments.clear();
            }
            if (model.getLIST().size() > 0) {
                activity.pinglunTxt.setVisibility(View.VISIBLE);
                activity.comments.addAll(model.getLIST());
                // The adapter is null until the goods detail has been applied; the list is still
                // filled, and that adapter shows it once it is built.
                if (activity.bookingAdapter != null) activity.bookingAdapter.notifyDataSetChanged();
                return;
            }
            if (activity.bookingAdapter != null) activity.bookingAdapter.notifyDataSetChanged();
            activity.pinglunTxt.setVisibility(View.GONE);
            return;
        }
        ToastUtils.showShort(activity, model.getMSG());
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(activity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }
}
