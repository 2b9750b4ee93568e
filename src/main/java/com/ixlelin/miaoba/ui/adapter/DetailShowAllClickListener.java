/*
 * On a tap of show-all in the detail list, asks refreshListener to refresh the captured row.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.CommentModel;

class DetailShowAllClickListener implements View.OnClickListener {
    final CommentListDetailAdapter adapter;
    final int position;

    DetailShowAllClickListener(CommentListDetailAdapter commentListDetailAdapter, int i) {
        adapter = commentListDetailAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // "0" and "1" lead to the same refresh(position) call; any other isShowAll value,
        // including null, is ignored.
        if ("0".equals(adapter.dataList.get(position).getIsShowAll())) {
            adapter.refreshListener.refresh(position);
        } else if ("1".equals(adapter.dataList.get(position).getIsShowAll())) {
            adapter.refreshListener.refresh(position);
        }
    }
}
