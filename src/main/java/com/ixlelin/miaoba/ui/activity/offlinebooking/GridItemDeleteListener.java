/*
 * Removes the tapped grid image at its position from the activity's imagePaths and imageUrls and
 * from the static selectedImages, then refreshes the grid.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

/**
 * gridview中删除按钮点击监听
 */
class GridItemDeleteListener implements View.OnClickListener {
    final OrderEvaluateActivity.GridImageAdapter holder;
    final int position;

    GridItemDeleteListener(OrderEvaluateActivity.GridImageAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // All three lists are removed by the same index, so they must stay the same length and
        // order.
        holder.activity.imagePaths.remove(position);
        OrderEvaluateActivity.selectedImages.remove(position);
        holder.activity.imageUrls.remove(position);
        holder.activity.gridAdapter.notifyDataSetChanged();
    }
}
