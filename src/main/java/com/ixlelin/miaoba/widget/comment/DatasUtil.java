package com.ixlelin.miaoba.widget.comment;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.LoginModel;

/**
 * Builds the reply item that is added to a comment's list once the server has taken it, written
 * by the logged-in user.
 */
public class DatasUtil {

    public static CommentModel.LISTBean.UserCommentListBean createPublicComment(String content, String evaId) {
        return createReplyComment(null, content, evaId);
    }

    public static CommentModel.LISTBean.UserCommentListBean createReplyComment(String replyUser, String content, String evaId) {
        CommentModel.LISTBean.UserCommentListBean item = new CommentModel.LISTBean.UserCommentListBean();
        LoginModel login = MyApplication.getInstance().getLoginModel();
        if (login != null && login.getOBJECT() != null) {
            item.setUserId(login.getOBJECT().getUserId());
            item.setUserName(login.getOBJECT().getUserName());
        }
        item.setReplyToName(replyUser);
        item.setContent(content);
        item.setEvaId(evaId);
        return item;
    }
}
