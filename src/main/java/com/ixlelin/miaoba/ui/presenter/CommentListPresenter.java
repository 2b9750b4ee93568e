/*
 * Presenter for a comment screen that runs in one of two modes set by init. Type "0" is a comment
 * list on CommentListAdapter with show-all, like, reply and delete actions; any other type is a
 * booking-detail list on BookingDetailListAdapter. Both adapters share the comments list, which
 * the request callbacks fill and this class edits in place. Likes, unlikes and reply deletes
 * change the local row and redraw before sending their request, while a whole comment is removed
 * only by its delete callback. init must run before sendRequest, because it sets mType, mCode and
 * orderId.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.BookingDetailListAdapter;
import com.ixlelin.miaoba.ui.adapter.CommentListAdapter;
import com.ixlelin.miaoba.ui.comment.view.CommentView;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.widget.comment.CommentConfig;

import java.util.ArrayList;
import java.util.List;

public class CommentListPresenter extends BasePresenter<CommentView> implements CommentListAdapter.OnShowAllListener, CommentListAdapter.OnCommentListener {
    Context mContext;
    CommentListAdapter commentAdapter;
    BookingDetailListAdapter bookingDetailAdapter;
    /**
     * Whichever adapter init builds receives this same instance, so the list is changed in place
     * and never reassigned.
     */
    public List<CommentModel.LISTBean> comments = new ArrayList<>();

    //  0:是评论列表   1：跟单详情列表
    private String mType;
    /**
     * Sent with every request this class makes.
     */
    private String mCode;
    /**
     * Only the booking-detail request uses it.
     */
    private String orderId;


    public CommentListPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void init(String orderId,String code, String name, String type) {
        mCode = code;
        mType = type;
        this.orderId = orderId;
        // Only one adapter is built: for type "0" bookingDetailAdapter stays null, and otherwise
        // commentAdapter does. Methods that redraw commentAdapter therefore apply only to type
        // "0".
        if ("0".equals(mType)){
            commentAdapter = new CommentListAdapter(getActivity(), comments, this);
            commentAdapter.setOnShowAllListener(this);
            getView().getListView().setAdapter(commentAdapter);
        }else {
            bookingDetailAdapter = new BookingDetailListAdapter(getActivity(), comments, name, code);
            getView().getListView().setAdapter(bookingDetailAdapter);
        }
        getView().getStatusView().setOnRetryClickListener(new CommentRetryClickListener(this));
    }

    /**
     * 请求网络
     */
    public void sendRequest(final String loadMode) {
        // The type picks both the endpoint and the callback; loadMode and the size "10" go to
        // either one.
        if ("0".equals(mType))
            addSubscription(mainApi.getInvestorsEvaluations(mCode, loadMode, "10"), new CommentRequestCallback(this, loadMode));
        else
            addSubscription(mainApi.getEverySaysEvaluations(orderId, mCode, loadMode, "10"), new BookingDetailRequestCallback(this, loadMode));
    }
    /**
     * 打开评论输入框
     */
    public void openCommentInput(CommentConfig commentConfig) {
        getView().showComment(0, commentConfig);
    }

    /**
     * 评论操作
     *
     * @param content      内容
     * @param commentConfig config
     */
    public void sendComment(String content, final CommentConfig commentConfig) {
        // 评论
        if (commentConfig.commentType == CommentConfig.Type.PUBLIC) {
            // 调接口
            addSubscription(mainApi.addInvestorsEvaluate(commentConfig.parentId, "", "", mCode, content, "", ""), new PublicCommentCallback(this, content, commentConfig));

            //回复
        } else if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            // 调接口
            addSubscription(mainApi.addInvestorsEvaluate(commentConfig.parentId, commentConfig.replyUser, commentConfig.replayId, mCode, content, "", commentConfig.replayToId), new ReplyCommentCallback(this, commentConfig, content));
        }
        // 清空输入框
        getView().getEditText().setText("");
    }

    @Override
    public void refresh(int position) {
        // Flips the row's show-all flag between "0" and "1". Any other value is left unchanged,
        // but the adapter still redraws. The row is changed in place, so set stores the same
        // object back.
        CommentModel.LISTBean bean = comments.get(position);
        if ("0".equals(bean.getIsShowAll()))
            bean.setIsShowAll("1");
        else if ("1".equals(bean.getIsShowAll()))
            bean.setIsShowAll("0");
        comments.set(position, bean);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 对评论的点赞操作
     */
    public void likeComment(int position) {
        CommentModel.LISTBean bean = comments.get(position);
        // Optimistic like: the current user's name is added, the flag becomes "1" and the count
        // rises, e.g. "4" to "5", all before the request goes out. A non-numeric count makes
        // parseInt throw NumberFormatException.
        bean.getLikedPeople().add(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        bean.setIsLiked("1");
        bean.setLikeNum(String.valueOf(Integer.parseInt(bean.getLikeNum()) + 1));
        comments.set(position, bean);
        commentAdapter.notifyDataSetChanged();
        // "y" marks a like; unlikeComment sends "n" to the same endpoint.
        addSubscription(mainApi.likeInvestorsEvaluate(mCode, bean.getId(), "y"), new LikeCallback(this));
    }

    /**
     * 取消赞评论
     */
    public void unlikeComment(int position) {
        CommentModel.LISTBean bean = comments.get(position);
        // Removes the current user's name, sets the flag to "0" and lowers the count by one, e.g.
        // "5" to "4", before the request is sent.
        bean.getLikedPeople().remove(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        bean.setIsLiked("0");
        bean.setLikeNum(String.valueOf(Integer.parseInt(bean.getLikeNum()) - 1));
        comments.set(position, bean);
        commentAdapter.notifyDataSetChanged();
        addSubscription(mainApi.likeInvestorsEvaluate(mCode, bean.getId(), "n"), new CancelLikeCallback(this));

    }

    /**
     * 删除回复
     */
    public void deleteReply(int position, CommentModel.LISTBean.UserCommentListBean reply) {
        CommentModel.LISTBean bean = comments.get(position);
        // The reply is removed from the row by equals before the server delete, so the list shows
        // it gone at once.
        bean.getUserCommentList().remove(reply);
        comments.set(position, bean);
        commentAdapter.notifyDataSetChanged();
        // Sends the reply's own evaluation id rather than the parent comment's id.
        addSubscription(mainApi.deleteInvestorsEvaluate(reply.getEvaId(), mCode), new DeleteCallback(this));

    }

    public void deleteComment(final int position) {
        // The comment is not removed here. DeleteCommentCallback keeps the comment at this
        // position and removes it once deleted.
        addSubscription(mainApi.deleteInvestorsEvaluate(comments.get(position).getId(), mCode), new DeleteCommentCallback(this, position));
    }
}
