/*
 * Binds HaveDelegateModel rows into a CommonListAdapter layout. Seven bean fields fill text views,
 * and the type text picks an action label and one color for all eight views.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.HaveDelegateModel;

import java.util.List;

public class HaveDelegateListAdapter extends CommonListAdapter<HaveDelegateModel.LISTBean> {

    private int color;

    public HaveDelegateListAdapter(Context context, List<HaveDelegateModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, HaveDelegateModel.LISTBean bean) {

        holder.setText(R.id.trade_name, bean.getInvestorsName());
        holder.setText(R.id.trade_code, bean.getInvestorsCode());
        // In this layout, trade_have_num shows the actual date, trade_now_price the time,
        // trade_can_sell the price and trade_change_ratio the total money.
        holder.setText(R.id.trade_have_num, bean.getActualDate());
        holder.setText(R.id.trade_now_price, bean.getActualTime());
        holder.setText(R.id.trade_can_sell, bean.getActualPrice());
        holder.setText(R.id.trade_person_cost, bean.getActualNumber());
        holder.setText(R.id.trade_change_ratio, bean.getActualTotalMoney());
        // The type is matched as text: "买入" gives the label "购买" in red, and "卖出" gives "转让" in
        // blue. Any other type sets neither a label nor a color.
        if ("买入".equals(bean.getType())) {
            holder.setText(R.id.trade_change_price, "购买");
            color = mContext.getResources().getColor(R.color.red_text);
        } else if ("卖出".equals(bean.getType())) {
            holder.setText(R.id.trade_change_price, "转让");
            color = mContext.getResources().getColor(R.color.blue);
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
