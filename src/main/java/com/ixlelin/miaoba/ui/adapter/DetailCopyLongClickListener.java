/*
 * On long press, reads the comment text at the captured row position from the detail adapter's
 * dataList and passes it to StringUtils.copy.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.StringUtils;

class DetailCopyLongClickListener implements View.OnLongClickListener {

    final CommentListDetailAdapter adapter;

    final int position;

    DetailCopyLongClickListener(CommentListDetailAdapter commentListDetailAdapter, int i) {
        adapter = commentListDetailAdapter;
        position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        StringUtils.copy(adapter.context, adapter.dataList.get(position).getContent());
        // Returning false leaves the long press unconsumed, so the view can still handle it in
        // other ways.
        return false;
    }
}
