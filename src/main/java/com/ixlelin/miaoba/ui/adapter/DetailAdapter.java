/*
 * Binds trade rows of a DetailModel to a CommonListAdapter list and colours them against a base
 * price set through setBase. Price text turns green below the base, white at it and red above it,
 * and the quantity is coloured by the row's trade type. A placeholder row keeps the normal text
 * colour in all three columns.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.DetailModel;

import java.util.List;

public class DetailAdapter extends CommonListAdapter<DetailModel.OBJECTBean.BuyAndSellerListBean> {
    //基准价格
    private float mBase;

    public DetailAdapter(Context mContext, List<DetailModel.OBJECTBean.BuyAndSellerListBean> mDatas, int itemLayoutId) {
        super(mContext, mDatas, itemLayoutId);
    }

    /**
     * Until this is called the base is 0, so every positive price compares above it and is shown
     * red.
     */
    public void setBase(float base) {
        mBase = base;
    }

    @Override
    public void convert(CommonViewHolder helper, DetailModel.OBJECTBean.BuyAndSellerListBean item) {
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.price, item.getPrice());
        helper.setText(R.id.num, item.getNum());
        helper.setTextColor(R.id.time, mContext.getResources().getColor(R.color.normal_text));

        // The placeholder must match exactly, spaces included; only this string skips parsing.
        if ("     -  -".equals(item.getPrice())) {
            helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.normal_text));
            helper.setTextColor(R.id.time, mContext.getResources().getColor(R.color.normal_text));
            helper.setTextColor(R.id.num, mContext.getResources().getColor(R.color.normal_text));
        } else {

            // Any other price must parse as a float or parseFloat throws NumberFormatException.
            // With base 10.5, "10.2" is green, "10.50" parses equal and is white, and "11" is red;
            // a type other than S, B or N leaves the quantity colour as it was.
            if (Float.parseFloat(item.getPrice()) < mBase) {
                helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.green));
            } else if (Float.parseFloat(item.getPrice()) == mBase) {
                helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.white));
            } else {
                helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.red_text));
            }

            //卖为绿色,买为红色,持平为白色
            if ("S".equals(item.getType())) {
                //卖
                helper.setTextColor(R.id.num, mContext.getResources().getColor(R.color.green));
            } else if ("B".equals(item.getType())) {
                //买
                helper.setTextColor(R.id.num, mContext.getResources().getColor(R.color.red_text));
            } else if ("N".equals(item.getType())) {
                //持平
                helper.setTextColor(R.id.num, mContext.getResources().getColor(R.color.white));
            }
        }
    }
}
