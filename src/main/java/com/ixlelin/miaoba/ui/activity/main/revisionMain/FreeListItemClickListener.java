package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

/**
 * Applies the tapped coupon. It becomes the only selected item, and the total is recomputed
 * against the current mFee.
 */
class FreeListItemClickListener implements AdapterView.OnItemClickListener {
    final PreBuyConfirmActivity activity;

    FreeListItemClickListener(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.mPacketId = activity.mList.get(position).getPacketId();
        //重置所有选中状态
        for (int i = 0; i < activity.mList.size(); i++) {
            activity.mList.get(i).setIsSelect("0");
        }
        activity.mList.get(position).setIsSelect("1");
        activity.mFreeAdapter.notifyDataSetChanged();
        activity.confirmLl.setVisibility(View.VISIBLE);
        activity.freeLinear.setVisibility(View.GONE);
        activity.freetxtSelectImg.setVisibility(View.GONE);
        // An empty coupon amount leaves mCouponMoney at its previous value, not zero.
        if (!StringUtils.isEmpty(activity.mList.get(position).getCouponMoney())) {
            activity.mCouponMoney = Float.parseFloat(activity.mList.get(position).getCouponMoney());
        }
        // A coupon smaller than the fee only reduces it: fee 0.30 with coupon 0.10 charges 0.20.
        // Otherwise the whole fee is waived and the total is count × price.
        if (activity.mFee > activity.mCouponMoney) {
            activity.freeTxt.setText("减" + activity.mList.get(position).getCouponMoney() + "元");
            activity.mTotalMoney = Float.parseFloat(activity.mBuyCount) * Float.parseFloat(activity.mPrice) + activity.mFee - activity.mCouponMoney;
            activity.preBuyJinge.setText(PreBuyConfirmActivity.formatMoney(activity.mTotalMoney) + "元");
            activity.preBuyShouxufei.setText("(含交易手续费" + PreBuyConfirmActivity.formatMoney(activity.mFee - activity.mCouponMoney) + "元)");
        } else {
            activity.freeTxt.setText("减" + PreBuyConfirmActivity.formatMoney(activity.mFee) + "元");
            activity.mTotalMoney = Float.parseFloat(activity.mBuyCount) * Float.parseFloat(activity.mPrice);
            activity.preBuyJinge.setText(PreBuyConfirmActivity.formatMoney(activity.mTotalMoney) + "元");
            activity.preBuyShouxufei.setText("");
        }
    }
}
