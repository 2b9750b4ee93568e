/*
 * Fills each dynamic news row through CommonListAdapter's convert hook. It copies the item's
 * details, date and title into three text views and loads its cover from the image base address
 * plus the cover path.
 */
package com.ixlelin.miaoba.ui.young.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.DetailModel;

import java.util.List;

/**
 * 动态新闻Adapter
 */

public class DynamicListAdapter extends CommonListAdapter<DetailModel.LISTBean> {
    public DynamicListAdapter(Context context, List<DetailModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, DetailModel.LISTBean itemInfo) {
        holder.setText(R.id.dyn_text, itemInfo.getDynamicDetails());
        holder.setText(R.id.dyn_time, itemInfo.getDynamicDate());
        holder.setText(R.id.dyn_title, itemInfo.getDynamicTitle());
        // The cover path is appended to AppConfig.imageBaseUrl with no separator added.
        holder.setImageUrl(R.id.dyn_img, AppConfig.imageBaseUrl + itemInfo.getDynamicCover());
    }
}
