package com.ixlelin.miaoba.ui.young.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.young.model.ShopModel;

import java.util.List;

/**
 * 商城商品列表Adapter: one row per goods with its first picture, title and price.
 */
public class ShopGoodsAdapter extends CommonListAdapter<ShopModel.LISTBean> {

    public ShopGoodsAdapter(List<ShopModel.LISTBean> goods, Context context) {
        super(context, goods, R.layout.list_item_young_allvideo);
    }

    @Override
    public void convert(CommonViewHolder holder, ShopModel.LISTBean item) {
        holder.setImageUrl(R.id.img, AppConfig.imageBaseUrl + firstImage(item.getImageUrl()));
        holder.setText(R.id.name, item.getTitle());
        holder.setText(R.id.num, item.getPrice());
    }

    /**
     * The first address of a comma separated picture list, or "" for none.
     */
    static String firstImage(String imageUrls) {
        return imageUrls == null ? "" : imageUrls.split(",")[0];
    }
}
