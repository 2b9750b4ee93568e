/*
 * Shows past searches as rows of name and code, set as plain text with no keyword marking.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.SerachModel;

import java.util.List;

/**
 * Search history: each row shows the name and code of a product searched before.
 */
public class YoungSearchHistoryAdapter extends CommonListAdapter<SerachModel.LISTBean> {

    /**
     * The layout passed in must contain the serach_name and serach_code views that convert fills.
     */
    public YoungSearchHistoryAdapter(Context context, List<SerachModel.LISTBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, SerachModel.LISTBean bean) {
        holder.setText(R.id.serach_name, bean.getInvestorsName());
        holder.setText(R.id.serach_code, bean.getInvestorsCode());
    }
}
