/*
 * On long press, reads the comment text from adapter.dataList at the row position captured when
 * the listener was built, and passes it to StringUtils.copy.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.StringUtils;

class CommentCopyLongClickListener implements View.OnLongClickListener {

    final CommentListAdapter adapter;

    final int position;

    CommentCopyLongClickListener(CommentListAdapter commentListAdapter, int i) {
        adapter = commentListAdapter;
        position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        StringUtils.copy(adapter.context, adapter.dataList.get(position).getContent());
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
