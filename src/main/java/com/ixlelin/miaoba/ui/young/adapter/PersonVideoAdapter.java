/*
 * Fills each cell of a person's video list from a MoreVideoModel row. It uses the shared
 * list_item_young_allvideo layout, whose img, name and num views hold the cover, the introduction
 * and the upvote count.
 */
package com.ixlelin.miaoba.ui.young.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.young.model.MoreVideoModel;

import java.util.List;

/**
 * 个人视频列表Adapter: one cell per video with its cover, introduction and upvote count.
 */
public class PersonVideoAdapter extends CommonListAdapter<MoreVideoModel.LISTBean> {

    public PersonVideoAdapter(List<MoreVideoModel.LISTBean> videos, Context context) {
        // This constructor takes the list first and the context second, while the super call takes
        // them the other way round.
        super(context, videos, R.layout.list_item_young_allvideo);
    }

    @Override
    public void convert(CommonViewHolder holder, MoreVideoModel.LISTBean item) {
        // The cover is a path joined onto AppConfig.imageBaseUrl.
        holder.setImageUrl(R.id.img, AppConfig.imageBaseUrl + item.getVideoCover());
        holder.setText(R.id.name, item.getVideoIntroduction());
        // The upvote count is shown as the string it arrives as, with no formatting.
        holder.setText(R.id.num, item.getVideoUpvoteNum());
    }
}
