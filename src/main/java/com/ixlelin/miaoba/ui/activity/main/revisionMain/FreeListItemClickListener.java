/*
 * Handles a tap on a coupon row. It records that coupon's packet id, marks it as the only selected
 * row and closes the picker back to the confirm panel. It then recomputes the total with the same
 * rule FreeListCallback uses: a coupon below serviceFee is subtracted from the fee, and one at or
 * above it removes the fee.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

class FreeListItemClickListener implements AdapterView.OnItemClickListener {
    final PreBuyConfirmActivity activity;

    FreeListItemClickListener(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes mList directly, so the adapter must be showing this same list, as
        // FreeListCallback sets it up.
        activity.selectedPacketId = activity.mList.get(position).getPacketId();
        //重置所有选中状态
        for (int i = 0; i < activity.mList.size(); i++) {
            activity.mList.get(i).setIsSelect("0");
        }
        // Selection flags are strings, "1" for the tapped row and "0" for every other row.
        activity.mList.get(position).setIsSelect("1");
        // Redraws the rows so the new flags show.
        activity.freeCouponAdapter.notifyDataSetChanged();
        activity.confirmLl.setVisibility(View.VISIBLE);
        activity.freeLinear.setVisibility(View.GONE);
        activity.freetxtSelectImg.setVisibility(View.GONE);
        // An empty coupon amount counts as zero.
        if (!StringUtils.isEmpty(activity.mList.get(position).getCouponMoney())) {
            activity.couponMoney = Float.parseFloat(activity.mList.get(position).getCouponMoney());
        } else {
            activity.couponMoney = 0F;
        }
        if (activity.serviceFee > activity.couponMoney) {
            activity.freeTxt.setText("减" + activity.mList.get(position).getCouponMoney() + "元");
            activity.totalAmount = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price) + activity.serviceFee - activity.couponMoney;
            activity.preBuyJinge.setText(PreBuyConfirmActivity.formatMoney(activity.totalAmount) + "元");
            activity.preBuyShouxufei.setText("(含交易手续费" + PreBuyConfirmActivity.formatMoney(activity.serviceFee - activity.couponMoney) + "元)");
        } else {
            // Here the label shows the fee removed, e.g. 0.06 for a 0.10 coupon, and the total
            // drops the fee entirely.
            activity.freeTxt.setText("减" + PreBuyConfirmActivity.formatMoney(activity.serviceFee) + "元");
            activity.totalAmount = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price);
            activity.preBuyJinge.setText(PreBuyConfirmActivity.formatMoney(activity.totalAmount) + "元");
            activity.preBuyShouxufei.setText("");
        }
    }
}
