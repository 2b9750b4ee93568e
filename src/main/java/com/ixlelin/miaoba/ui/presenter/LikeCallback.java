/*
 * Handles the reply to a like request from the comment list: a status of "0" shows a short success
 * toast through the presenter's context, while failure and finish do nothing.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class LikeCallback extends HttpCallback<BaseModel> {

    final  CommentListPresenter presenter;

    LikeCallback(CommentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel data) {
        // Any other status, null included, gives the user no feedback.
        if("0".equals(data.getSTATUS())){
            ToastUtils.showShort(presenter.mContext, "点赞成功");
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
