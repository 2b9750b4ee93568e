/*
 * On a long press, passes the content of the comment at the fixed position to StringUtils.copy,
 * using the adapter's context.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.utils.StringUtils;

class CommentLongClickListener implements View.OnLongClickListener {
    final PreDetailListAdapter adapter;
    final int position;

    CommentLongClickListener(PreDetailListAdapter predetaillistadapter, int i) {
        adapter = predetaillistadapter;
        position = i;
    }

    public boolean onLongClick(View view) {
        StringUtils.copy(adapter.context, adapter.comments.get(position).getContent());
        // Returning false leaves the long press unconsumed, so the view's other handlers still get
        // it.
        return false;
    }
}
