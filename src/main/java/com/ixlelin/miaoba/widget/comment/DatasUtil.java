package com.ixlelin.miaoba.widget.comment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.LoginModel;

/**
 * Builds the reply item that is added to a comment's list once the server has taken it, written
 * by the logged-in user. The bean has no setters (Gson fills it from the server's answer), so it
 * is built the same way, from the fields an answer would carry.
 */
public class DatasUtil {

    public static CommentModel.LISTBean.UserCommentListBean createPublicComment(String content, String evaId) {
        return createReplyComment(null, content, evaId);
    }

    public static CommentModel.LISTBean.UserCommentListBean createReplyComment(String replyUser, String content, String evaId) {
        JsonObject item = new JsonObject();
        LoginModel login = MyApplication.getInstance().getLoginModel();
        if (login != null && login.getOBJECT() != null) {
            item.addProperty("userId", login.getOBJECT().getUserId());
            item.addProperty("userName", login.getOBJECT().getUserName());
        }
        item.addProperty("replyToName", replyUser);
        item.addProperty("content", content);
        item.addProperty("evaId", evaId);
        return new Gson().fromJson(item, CommentModel.LISTBean.UserCommentListBean.class);
    }
}
