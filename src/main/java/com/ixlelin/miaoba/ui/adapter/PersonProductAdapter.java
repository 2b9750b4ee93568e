/*
 * Binds AllProductModel products into a CommonListAdapter layout showing the avatar, name, code,
 * latest price and change text. Products whose status is not "0" are styled red or green by their
 * up/down status. Rows with status "0" instead show a subscription label, and a dashed price when
 * the price is not positive.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.AllProductModel;

import java.util.List;

public class PersonProductAdapter extends CommonListAdapter<AllProductModel.Product> {

    /**
     * Keeps its own reference to the same list that is passed to the superclass.
     */
    private List<AllProductModel.Product> mDatas;

    public PersonProductAdapter(Context context, List<AllProductModel.Product> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.mDatas = mDatas;
    }

    @Override
    public void convert(CommonViewHolder holder, AllProductModel.Product bean) {

        holder.setImageUrl(R.id.person_avatar, AppConfig.imageBaseUrl + bean.getInvestorsAvatar());
        holder.setText(R.id.person_name, bean.getInvestorsName());
        holder.setText(R.id.person_code, bean.getInvestorsCode());

        holder.setText(R.id.now_price, bean.getNewOrderPrice());
        holder.setText(R.id.updown_ratio, bean.getUplowPrice());

        if (!"0".equals(bean.getInvestorsStatus())) {
            // Up/down status "1" gives a red price and the up background, and "2" gives green and
            // the down background. Any other value sets neither a color nor a background.
            if ("1".equals(bean.getUplowStatus())) {  // 红
                holder.setTextColor(R.id.now_price, mContext.getResources().getColor(R.color.red_text));
                holder.setBackground(R.id.updown_ratio, mContext.getResources().getDrawable(R.drawable.item_up_bg));
            } else if ("2".equals(bean.getUplowStatus())) {  // 绿
                holder.setTextColor(R.id.now_price, mContext.getResources().getColor(R.color.green));
                holder.setBackground(R.id.updown_ratio, mContext.getResources().getDrawable(R.drawable.item_down_bg));
            }
        } else {  // 申购中
            holder.setText(R.id.updown_ratio, "申购中");
            // Float.parseFloat needs a numeric price here. "12.5" is shown as it is, "0" or a
            // negative value shows " - - ", and null or non-numeric text throws.
            if (Float.parseFloat(bean.getNewOrderPrice()) > 0) {
                holder.setText(R.id.now_price, bean.getNewOrderPrice());
            } else {
                holder.setText(R.id.now_price, " - - ");
            }
            holder.setTextColor(R.id.now_price, mContext.getResources().getColor(R.color.realwhite));
            holder.setBackground(R.id.updown_ratio, mContext.getResources().getDrawable(R.color.colorContentBg));
        }
    }
}
