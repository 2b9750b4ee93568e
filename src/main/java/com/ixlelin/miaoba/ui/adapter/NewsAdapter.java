/*
 * Fills each news row of a CommonListAdapter list from a NewsModel.LISTBean, putting its title,
 * date and html string into three text views with no colour or formatting logic.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.NewsModel;

import java.util.List;

public class NewsAdapter extends CommonListAdapter<NewsModel.LISTBean> {

    public NewsAdapter(Context context, List<NewsModel.LISTBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(CommonViewHolder helper, NewsModel.LISTBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_note, item.getHtml());
    }
}
