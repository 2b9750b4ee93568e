/*
 * Applies a tapped free-fee coupon on DetailsActivity's pre-buy panel. It marks the coupon as the
 * single selection, closes the list and recomputes the amount and the remaining fee from fee and
 * the coupon value flagX.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

class DetailsItemClickListener implements AdapterView.OnItemClickListener {
    final DetailsActivity activity;

    DetailsItemClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // selectedFreeId holds the tapped coupon's packet id for the later purchase step.
        activity.selectedFreeId = activity.freeList2.get(i).getPacketId();
        // Resets every coupon's flag so only the tapped one ends up marked "1".
        for (int j = 0; j < activity.freeList2.size(); j++)
            (activity.freeList2.get(j)).setIsSelect("0");

        (activity.freeList2.get(i)).setIsSelect("1");
        // Refreshes the adapter so the list redraws the new selection.
        activity.freeCouponAdapter.notifyDataSetChanged();
        activity.confirmLl.setVisibility(View.VISIBLE);
        activity.freeLinear.setVisibility(View.GONE);
        activity.freetxtSelectImg.setVisibility(View.GONE);
        // An empty coupon amount counts as zero, so the full fee is charged.
        if (!StringUtils.isEmpty(activity.freeList2.get(i).getCouponMoney()))
            activity.flagX = Float.parseFloat(activity.freeList2.get(i).getCouponMoney());
        else
            activity.flagX = 0F;
        // Example: time 10, price 1.2, fee 2 and a coupon of 0.5 give total 13.5 and a fee line of
        // formatMoney(1.5); a coupon of 3 is capped at the fee, showing 减 formatMoney(2) and total
        // 12.
        if (activity.fee > activity.flagX) {
            activity.freeTxt.setText((new StringBuilder("减")).append((activity.freeList2.get(i)).getCouponMoney()).append("元").toString());
            activity.totalAmount = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.priceText) + activity.fee - activity.flagX;
            activity.preBuyJinge.setText((new StringBuilder(String.valueOf(DetailsActivity.formatMoney(activity.totalAmount)))).append("元").toString());
            activity.preBuyShouxufei.setText((new StringBuilder("(含交易手续费")).append(DetailsActivity.formatMoney(activity.fee - activity.flagX)).append("元)").toString());
        } else {
            activity.freeTxt.setText((new StringBuilder("减")).append(DetailsActivity.formatMoney(activity.fee)).append("元").toString());
            activity.totalAmount = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.priceText);
            activity.preBuyJinge.setText((new StringBuilder(String.valueOf(DetailsActivity.formatMoney(activity.totalAmount)))).append("元").toString());
            activity.preBuyShouxufei.setText("");
        }
    }

}
