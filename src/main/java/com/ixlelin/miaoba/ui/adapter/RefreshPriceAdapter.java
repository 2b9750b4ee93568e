/*
 * Binds buy and sell rows of a RefreshPriceModel product to a CommonListAdapter list, colouring
 * the price against a base set through setBase and the quantity by trade type. The rules match
 * DetailAdapter's, except that a price equal to the base and type "N" use the normal text colour
 * instead of white. The placeholder string is also spaced differently.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.CommonListAdapter;
import com.ixlelin.miaoba.base.CommonViewHolder;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

import java.util.List;

public class RefreshPriceAdapter extends CommonListAdapter<RefreshPriceModel.Product.BuyAndSellerListBean> {
    //基准价格
    private float mBase;

    public RefreshPriceAdapter(Context mContext, List<RefreshPriceModel.Product.BuyAndSellerListBean> mDatas, int itemLayoutId) {
        super(mContext, mDatas, itemLayoutId);
    }

    /**
     * The base stays 0 until this is called, so any positive price is shown red.
     */
    public void setBase(float base) {
        mBase = base;
    }

    @Override
    public void convert(CommonViewHolder helper, RefreshPriceModel.Product.BuyAndSellerListBean item) {
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.price, item.getPrice());
        helper.setText(R.id.num, item.getNum());
        helper.setTextColor(R.id.time, mContext.getResources().getColor(R.color.normal_text));

        // Exact match on this placeholder, spaces included; a placeholder with other spacing
        // reaches parseFloat and throws NumberFormatException.
        if ("   - -".equals(item.getPrice())) {
            helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.normal_text));
            helper.setTextColor(R.id.time, mContext.getResources().getColor(R.color.normal_text));
            helper.setTextColor(R.id.num, mContext.getResources().getColor(R.color.normal_text));
        } else {

            // With base 8, "7.9" is green, "8.00" parses equal and stays the normal colour, and
            // "8.1" is red; a type other than S, B or N leaves the quantity colour as it was.
            if (Float.parseFloat(item.getPrice()) < mBase) {
                helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.green));
            } else if (Float.parseFloat(item.getPrice()) == mBase) {
                helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.normal_text));
            } else {
                helper.setTextColor(R.id.price, mContext.getResources().getColor(R.color.red_text));
            }

            //卖为绿色,买为红色,持平为常规色
            if ("S".equals(item.getType())) {
                //卖
                helper.setTextColor(R.id.num, mContext.getResources().getColor(R.color.green));
            } else if ("B".equals(item.getType())) {
                //买
                helper.setTextColor(R.id.num, mContext.getResources().getColor(R.color.red_text));
            } else if ("N".equals(item.getType())) {
                //持平
                helper.setTextColor(R.id.num, mContext.getResources().getColor(R.color.normal_text));
            }
        }
    }
}
