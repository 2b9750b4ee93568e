/*
 * Binds NewsModel entries into a CommonListAdapter layout supplied by the caller, writing each
 * item's title into tv_title and its date into tv_time.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.NewsModel;

import java.util.List;

public class NewsListAdapter extends CommonListAdapter<NewsModel.LISTBean> {

    public NewsListAdapter(Context context, List<NewsModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, NewsModel.LISTBean bean) {

        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_time, bean.getDate());
    }
}
