/*
 * Binds DelegateModel order rows into a CommonListAdapter layout. Six bean fields go into text
 * views. The order status then picks a status label and one text color, and that color is applied
 * to all eight views of the row. The type field decides whether the action label reads as buy or
 * as transfer.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.DelegateModel;

import java.util.List;

public class DelegateListAdapter extends CommonListAdapter<DelegateModel.LISTBean> {

    /**
     * Set by the status branches in convert and then applied to every text view of the row.
     */
    private int color;

    public DelegateListAdapter(Context context, List<DelegateModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, DelegateModel.LISTBean bean) {

        holder.setText(R.id.trade_name, bean.getInvestorsName());
        holder.setText(R.id.trade_code, bean.getInvestorsCode());
        // In this layout, trade_have_num shows the order price, trade_now_price the order date,
        // trade_can_sell the order number and trade_person_cost the actual number.
        holder.setText(R.id.trade_have_num, bean.getOrderPrice());
        holder.setText(R.id.trade_now_price, bean.getOrderDate());
        holder.setText(R.id.trade_can_sell, bean.getOrderNum());
        holder.setText(R.id.trade_person_cost, bean.getActualNumber());
        // 0 / 4 - 已报；1 - 废单；2 - 已成
        if ("0".equals(bean.getOrderStatus()) || "4".equals(bean.getOrderStatus())) {
            holder.setText(R.id.trade_change_ratio, "已报");
            // Only reported orders (status "0" or "4") are colored by direction: type "1" gives
            // red and any other type gives blue. Void and completed orders get base_text whatever
            // their type.
            if ("1".equals(bean.getType())) { // 1 - 买入
                holder.setText(R.id.trade_change_price, "购买");
                color = mContext.getResources().getColor(R.color.red_text);
            } else {
                holder.setText(R.id.trade_change_price, "转让");
                color = mContext.getResources().getColor(R.color.blue);
            }
        } else if ("1".equals(bean.getOrderStatus())) {
            holder.setText(R.id.trade_change_ratio, "废单");
            color = mContext.getResources().getColor(R.color.base_text);
        } else if ("2".equals(bean.getOrderStatus())) {
            holder.setText(R.id.trade_change_ratio, "已成");
            color = mContext.getResources().getColor(R.color.base_text);
        }
        // The action label is set again for every status, so void and completed rows also show buy
        // or transfer.
        if ("1".equals(bean.getType())) { // 1 - 买入
            holder.setText(R.id.trade_change_price, "购买");
        } else {
            holder.setText(R.id.trade_change_price, "转让");

        }
        holder.setTextColor(R.id.trade_name, color);
        holder.setTextColor(R.id.trade_code, color);
        holder.setTextColor(R.id.trade_have_num, color);
        holder.setTextColor(R.id.trade_now_price, color);
        holder.setTextColor(R.id.trade_can_sell, color);
        holder.setTextColor(R.id.trade_person_cost, color);
        holder.setTextColor(R.id.trade_change_price, color);
        holder.setTextColor(R.id.trade_change_ratio, color);
    }
}
