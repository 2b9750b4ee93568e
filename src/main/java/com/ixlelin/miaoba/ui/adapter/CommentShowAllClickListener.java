/*
 * On a tap of the show-all control, asks the adapter's refreshListener to refresh the tapped row,
 * depending on the row's isShowAll flag.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.CommentModel;

class CommentShowAllClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;

    final int position;

    CommentShowAllClickListener(CommentListAdapter commentListAdapter, int i) {
        adapter = commentListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // Both "0" and "1" lead to the same refresh(position) call; any other isShowAll value,
        // including null, is ignored.
        if ("0".equals(adapter.dataList.get(position).getIsShowAll())) {
            adapter.refreshListener.refresh(position);
        } else if ("1".equals(adapter.dataList.get(position).getIsShowAll())) {
            adapter.refreshListener.refresh(position);
        }
    }
}
