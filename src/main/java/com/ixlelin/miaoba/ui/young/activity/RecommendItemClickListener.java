/*
 * Reloads YoungMeetActivity for a tapped recommended goods. It shows the loading view and requests
 * comments by the reservation id of the goodsList item at the tapped position.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;
import android.widget.AdapterView;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsDetailCallback parent;

    RecommendItemClickListener(GoodsDetailCallback goodsDetailCallback) {
        parent = goodsDetailCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        parent.activity.showLoading();
        parent.activity.loadComments(parent.activity.goodsList.get(i).getReservationId());
    }
}
