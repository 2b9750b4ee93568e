/*
 * Fills each notice row through CommonListAdapter's convert hook with the item's title and date.
 */
package com.ixlelin.miaoba.ui.young.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.NewsModel;

import java.util.List;

/**
 * 新闻公告Adapter
 */

public class NotifyListAdapter extends CommonListAdapter<NewsModel.LISTBean> {
    public NotifyListAdapter(Context context, List<NewsModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, NewsModel.LISTBean itemInfo) {
        holder.setText(R.id.notify_text, itemInfo.getTitle());
        holder.setText(R.id.notify_time, itemInfo.getDate());
        // Both count fields are always set to the literal 0, whatever the item holds.
        holder.setText(R.id.comment_num, "0");
        holder.setText(R.id.comment_upnum, "0");
    }
}
