/*
 * Drives a comment list screen for one item, identified by a code and a name set in init. It owns
 * the comments list shared with the adapter and the response callbacks, and changes rows locally
 * before sending like and unlike requests. init must run before loadComments or any row action,
 * since it creates the adapter they notify.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.CommentListDetailAdapter;
import com.ixlelin.miaoba.ui.information.ScrollListStatusView;
import com.ixlelin.miaoba.ui.model.CommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情Presenter
 */
public class CommentListPresenter extends BasePresenter<ScrollListStatusView> implements CommentListDetailAdapter.OnCommentActionListener {
    CommentListDetailAdapter commentAdapter;
    /**
     * The same list instance is handed to the adapter in init, so changes here show after
     * notifyDataSetChanged.
     */
    List<CommentModel.LISTBean> comments = new ArrayList<CommentModel.LISTBean>();
    String mCode;
    String mName;
    Context mContext;
    TextView promptView;
    TextView loadMoreView;
    ImageView headImage;
    /**
     * Set by CommentListCallback so each footer is added to the list view at most once.
     */
    boolean hasLoadMoreFooter = false;
    boolean hasPromptFooter = false;

    public CommentListPresenter(Context context) {
        this.mContext = context;
    }

    public void init(String name, String code) {
        this.mCode = code;
        this.mName = name;
        commentAdapter = new CommentListDetailAdapter(getContext(), comments);
        commentAdapter.setActionListener(this);
        commentAdapter.setActionListener(this);
        getView().getListView().setAdapter(commentAdapter);
        getView().getListView().setOnItemClickListener(new CommentItemClickListener(this, name));
    }

    /**
     * 获取评论列表
     */
    public void loadComments() {
        getView().getStatusView().showLoading();
        // Loading is shown first; CommentListCallback later replaces it with content, empty, error
        // or no-network.
        addSubscription(mainApi.getInvestorsEvaluations(mCode, "1", "6"), new CommentListCallback(this));
    }

    /**
     * 显示或者隐藏更多
     */
    @Override
    public void refresh(int pos) {
        int position = pos;
        CommentModel.LISTBean item = comments.get(position);
        // Toggles between "0" and "1"; any other value is left as is and the row is only redrawn.
        if ("0".equals(item.getIsShowAll())) {
            item.setIsShowAll("1");
        } else if ("1".equals(item.getIsShowAll())) {
            item.setIsShowAll("0");
        }
        comments.set(position, item);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 点赞
     */
    public void likeComment(int position) {
        CommentModel.LISTBean data = comments.get(position);
        data.getLikedPeople().add(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        data.setIsLiked("1");
        // The count updates before the request: "5" becomes "6". A non-numeric count throws
        // NumberFormatException before anything is sent. LikeCallback leaves the list alone, so
        // the local change stays whatever the server answers.
        data.setLikeNum(String.valueOf(Integer.parseInt(data.getLikeNum()) + 1));
        comments.set(position, data);
        commentAdapter.notifyDataSetChanged();
        //提交到服务器
        addSubscription(mainApi.likeInvestorsEvaluate(mCode, data.getId(), "y"), new LikeCallback(this));
    }

    /**
     * 取消点赞
     */
    public void unlikeComment(int position) {
        CommentModel.LISTBean data = comments.get(position);
        data.getLikedPeople().remove(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        data.setIsLiked("0");
        // Mirror of likeComment: "6" becomes "5", and "n" is sent instead of "y".
        data.setLikeNum(String.valueOf(Integer.parseInt(data.getLikeNum()) - 1));
        comments.set(position, data);
        commentAdapter.notifyDataSetChanged();
        //提交到服务器
        addSubscription(mainApi.likeInvestorsEvaluate(mCode, data.getId(), "n"), new UnlikeCallback(this));
    }

    /**
     * 删除评论
     */
    public void deleteComment(int position) {
        CommentModel.LISTBean data = comments.get(position);
        // The callback keeps the comment at this position and removes it once deleted.
        addSubscription(mainApi.deleteInvestorsEvaluate(data.getId(),mCode), new DeleteCommentCallback(this, position));
    }

}
