/*
 * Fills each row of the recommended goods list from a GoodsModel row. It uses the same
 * list_item_young_allvideo layout as the video lists, with the name and num views holding the
 * title and the price.
 */
package com.ixlelin.miaoba.ui.young.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.young.model.GoodsModel;

import java.util.List;

/**
 * 热门推荐商品Adapter: one row per goods with its first picture, title and price.
 */
public class RemenGoodsAdapter extends CommonListAdapter<GoodsModel.LISTBean> {

    public RemenGoodsAdapter(List<GoodsModel.LISTBean> goods, Context context) {
        super(context, goods, R.layout.list_item_young_allvideo);
    }

    @Override
    public void convert(CommonViewHolder holder, GoodsModel.LISTBean item) {
        // firstImage keeps the part before the first comma, so "a.jpg,b.jpg" loads imageBaseUrl +
        // "a.jpg". A null list loads the bare base URL.
        holder.setImageUrl(R.id.img, AppConfig.imageBaseUrl + ShopGoodsAdapter.firstImage(item.getImageUrl()));
        holder.setText(R.id.name, item.getTitle());
        // The price is shown as delivered, with no currency or formatting added.
        holder.setText(R.id.num, item.getPrice());
    }
}
