package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixlelin.miaoba.ui.model.CommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The first comments of a product on its detail page, in the rows of CommentListAdapter: like,
 * delete of one's own comment, show-all and copy go to the action listener.
 */
public class CommentListDetailAdapter extends BaseAdapter {

    /** What the rows ask of the comments' owner. */
    public interface OnCommentActionListener {
        void refresh(int position);

        void likeComment(int position);

        void unlikeComment(int position);

        void deleteComment(int position);
    }

    Context context;
    List<CommentModel.LISTBean> dataList;
    OnCommentActionListener commentListener;
    OnCommentActionListener refreshListener;
    /** When the last like tap went through; taps within 300 ms of it are dropped. */
    long lastClickTime;

    public CommentListDetailAdapter(Context context, List<CommentModel.LISTBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setActionListener(OnCommentActionListener listener) {
        this.commentListener = listener;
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
        CommentListAdapter.RowHolder holder = CommentListAdapter.RowHolder.of(context, convertView, parent);
        ArrayList<String> images = holder.bind(context, dataList.get(position));
        holder.upNum.setOnClickListener(new DetailLikeClickListener(this, position));
        holder.delete.setOnClickListener(new DetailReplyClickListener(this, position));
        holder.detail.setOnLongClickListener(new DetailCopyLongClickListener(this, position));
        holder.totalComment.setOnClickListener(new DetailShowAllClickListener(this, position));
        holder.images.setOnItemClickListener(new DetailImageClickListener(this, images));
        return holder.view;
    }
}
