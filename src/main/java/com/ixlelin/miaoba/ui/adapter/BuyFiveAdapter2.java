package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

import java.util.List;

/**
 * The trade screens' five bid levels, best first (买1 to 买5): level name, price and seconds. The
 * price is red above the close price, green below it, white at it; a dash placeholder row stays
 * plain.
 */
public class BuyFiveAdapter2 extends CommonListAdapter<RefreshPriceModel.Product.BuyFiverListBean> {
    private float closePrice;

    public BuyFiveAdapter2(Context context, List<RefreshPriceModel.Product.BuyFiverListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    @Override
    public void convert(CommonViewHolder holder, RefreshPriceModel.Product.BuyFiverListBean item) {
        holder.setText(R.id.name, "买" + (mDatas.indexOf(item) + 1));
        holder.setText(R.id.price, item.getPrice());
        holder.setText(R.id.num, item.getNum());
        float price;
        try {
            price = Float.parseFloat(item.getPrice().trim());
        } catch (NumberFormatException | NullPointerException e) {
            holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.normal_text));
            return;
        }
        holder.setTextColor(R.id.price, mContext.getResources().getColor(price > closePrice ? R.color.red_text
                : price < closePrice ? R.color.green : R.color.white));
    }
}
