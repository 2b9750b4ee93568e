/*
 * Lists a product's comments. getView takes a RowHolder from the recycled view or inflates a new
 * one, lets bind fill it from the comment, then attaches a fresh listener built from this adapter
 * and the row position to each tappable part. bind returns the comment's image paths, which go to
 * the image click listener and also feed the nested ImageGridAdapter. RowHolder and bind are
 * static and package-visible, so CommentListDetailAdapter builds its rows the same way.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;
import com.ixlelin.miaoba.widget.comment.CommentConfig;
import com.ixlelin.miaoba.widget.comment.CommentDialog;
import com.ixlelin.miaoba.widget.comment.CommentListView;
import com.ixlelin.miaoba.widget.comment.JoyGridView;
import com.ixlelin.miaoba.widget.comment.PraiseListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The comments of a product: each row with head, name, text, images, likes and replies. A tap on
 * the like, reply, text, delete and show-all parts goes to the listener of the comments.
 */
public class CommentListAdapter extends BaseAdapter {

    /** Folds or unfolds the replies of a row. */
    public interface OnShowAllListener {
        void refresh(int position);
    }

    /** What the rows ask of the comments' owner. */
    public interface OnCommentListener extends CommentDialog.ReplyListener {
        void likeComment(int position);

        void unlikeComment(int position);

        void deleteComment(int position);

        void openCommentInput(CommentConfig commentConfig);
    }

    Context context;
    List<CommentModel.LISTBean> dataList;
    OnCommentListener commentListener;
    /**
     * Stays null until setOnShowAllListener is called; the constructor sets only commentListener.
     */
    OnShowAllListener refreshListener;

    public CommentListAdapter(Context context, List<CommentModel.LISTBean> dataList, OnCommentListener commentListener) {
        this.context = context;
        this.dataList = dataList;
        this.commentListener = commentListener;
    }

    public void setOnShowAllListener(OnShowAllListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if its tag is a RowHolder; any other view is replaced by
        // a fresh inflate.
        RowHolder holder = RowHolder.of(context, convertView, parent);
        // bind runs before the listeners are attached because the paths it returns are what the
        // image listener gets.
        ArrayList<String> images = holder.bind(context, dataList.get(position));
        // Listeners are made anew on every call, so each holds the position of the comment this
        // view shows now and not the row it showed before recycling.
        holder.upNum.setOnClickListener(new CommentLikeClickListener(this, position));
        holder.commentNum.setOnClickListener(new CommentReplyButtonListener(this, position));
        holder.detail.setOnClickListener(new CommentReplyTextListener(this, position));
        holder.detail.setOnLongClickListener(new CommentCopyLongClickListener(this, position));
        holder.delete.setOnClickListener(new CommentItemClickListener(this, position));
        holder.totalComment.setOnClickListener(new CommentShowAllClickListener(this, position));
        holder.images.setOnItemClickListener(new CommentImageClickListener(this, images));
        holder.commentList.setOnItemClickListener(new CommentUserReplyListener(this, position));
        holder.commentList.setOnItemLongClickListener(new CommentItemLongClickListener(this, position));
        return holder.view;
    }

    /**
     * The views of one row of list_item_comment, filled from a comment.
     */
    static class RowHolder {
        View view;
        ImageView head;
        ImageView investorTag;
        TextView userName;
        TextView upNum;
        TextView commentNum;
        TextView time;
        TextView detail;
        TextView delete;
        JoyGridView images;
        LinearLayout body;
        PraiseListView praiseList;
        View divider;
        CommentListView commentList;
        TextView totalComment;

        static RowHolder of(Context context, View convertView, ViewGroup parent) {
            // Checking the tag's type avoids a ClassCastException on a view that carries some
            // other tag.
            if (convertView != null && convertView.getTag() instanceof RowHolder) {
                return (RowHolder) convertView.getTag();
            }
            RowHolder h = new RowHolder();
            // Inflated against parent for its layout params but not attached, because getView must
            // return the view unattached.
            h.view = LayoutInflater.from(context).inflate(R.layout.list_item_comment, parent, false);
            h.head = (ImageView) h.view.findViewById(R.id.comment_head);
            h.investorTag = (ImageView) h.view.findViewById(R.id.is_inverstor);
            h.userName = (TextView) h.view.findViewById(R.id.user_name);
            h.upNum = (TextView) h.view.findViewById(R.id.comment_upnum);
            h.commentNum = (TextView) h.view.findViewById(R.id.comment_num);
            h.time = (TextView) h.view.findViewById(R.id.comment_time);
            h.detail = (TextView) h.view.findViewById(R.id.commrnt_detail);
            h.delete = (TextView) h.view.findViewById(R.id.comment_delete);
            h.images = (JoyGridView) h.view.findViewById(R.id.img_gridview);
            h.body = (LinearLayout) h.view.findViewById(R.id.digCommentBody);
            h.praiseList = (PraiseListView) h.view.findViewById(R.id.praiseListView);
            h.divider = h.view.findViewById(R.id.lin_dig);
            h.commentList = (CommentListView) h.view.findViewById(R.id.commentList);
            h.totalComment = (TextView) h.view.findViewById(R.id.total_comment);
            // The tag is what the next call to of finds when it reuses this holder.
            h.view.setTag(h);
            return h;
        }

        /**
         * Shows the comment; returns its image paths. The delete shows on one's own comments; with
         * more than two replies, isShowAll "0" shows two and "共N条回复>", "1" all and "收起>".
         */
        ArrayList<String> bind(Context context, CommentModel.LISTBean bean) {
            // Only "1" shows the investor tag; null or any other value hides it.
            investorTag.setVisibility("1".equals(bean.getHasInvestorsTag()) ? View.VISIBLE : View.GONE);
            // The head URL is AppConfig.imageBaseUrl plus the comment's head path; a failed load
            // falls back to the default head.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(head, AppConfig.imageBaseUrl + bean.getHeadURL())
                    .placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img)
                    .transformation(new GlideRoundTransform(context, 2)).build());
            // For one's own comment the name becomes "我自己" and delete shows. Otherwise delete is
            // hidden, which a recycled row needs.
            boolean self = "1".equals(bean.getIfIsSelf());
            userName.setText(self ? "我自己" : bean.getUserName());
            delete.setVisibility(self ? View.VISIBLE : View.GONE);
            // A missing like count shows as "0".
            upNum.setText(bean.getLikeNum() != null ? bean.getLikeNum() : "0");
            Drawable like = context.getResources().getDrawable("1".equals(bean.getIsLiked()) ? R.mipmap.comment_up_click : R.mipmap.comment_up_normal);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the icon does not show.
            like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
            upNum.setCompoundDrawables(like, null, null, null);
            commentNum.setText(bean.getCommentNum());
            time.setText(bean.getPostTime());
            detail.setText(bean.getContent());
            ArrayList<String> paths = new ArrayList<>();
            // Images come as one comma-separated string: "a.jpg,b.jpg" gives two paths, while null
            // or "" gives none and hides the grid.
            if (bean.getImages() != null && !"".equals(bean.getImages())) {
                paths.addAll(Arrays.asList(bean.getImages().split(",")));
            }
            images.setVisibility(paths.isEmpty() ? View.GONE : View.VISIBLE);
            // A new grid adapter is made on each bind, so a recycled row never shows the images of
            // its earlier comment.
            images.setAdapter(new ImageGridAdapter(context, paths));
            List<String> likers = bean.getLikedPeople();
            List<CommentModel.LISTBean.UserCommentListBean> replies = bean.getUserCommentList();
            boolean hasLikers = likers != null && likers.size() > 0;
            boolean hasReplies = replies != null && replies.size() > 0;
            // The divider shows only when there are both likers and replies; the body shows with
            // either and hides when the comment has neither.
            divider.setVisibility(hasLikers && hasReplies ? View.VISIBLE : View.GONE);
            body.setVisibility(hasLikers || hasReplies ? View.VISIBLE : View.GONE);
            praiseList.setVisibility(hasLikers ? View.VISIBLE : View.GONE);
            // The like list is filled only when it shows; a hidden one keeps whatever data it had.
            if (hasLikers) {
                praiseList.setDatas(likers);
            }
            commentList.setVisibility(hasReplies ? View.VISIBLE : View.GONE);
            totalComment.setVisibility(hasReplies && replies.size() > 2 ? View.VISIBLE : View.GONE);
            // With 5 replies and isShowAll not "1", the list shows the first two and the link
            // reads "共5条回复>"; with isShowAll "1", all five show under "收起>". With 1 or 2 replies
            // all of them show and the link stays hidden, though its text is still set.
            if (hasReplies && replies.size() > 2 && !"1".equals(bean.getIsShowAll())) {
                // subList is a view over the comment's own reply list, not a copy.
                commentList.setDatas(replies.subList(0, 2));
                totalComment.setText("共" + replies.size() + "条回复>");
            } else if (hasReplies) {
                commentList.setDatas(replies);
                totalComment.setText("收起>");
            }
            return paths;
        }
    }

    /**
     * The images of a comment, each under imageBaseUrl with rounded corners.
     */
    static class ImageGridAdapter extends BaseAdapter {
        final Context context;
        final List<String> paths;

        ImageGridAdapter(Context context, List<String> paths) {
            this.context = context;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused; the image view is looked up on each call because no
            // holder is kept.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.comment_img_gridview_item, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.item_img);
            // Each path is put after AppConfig.imageBaseUrl; a pending or failed load shows
            // fail_image in the rounded cell.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(image, AppConfig.imageBaseUrl + paths.get(position))
                    .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image)
                    .transformation(new GlideRoundTransform(context, 2)).build());
            return convertView;
        }
    }
}
