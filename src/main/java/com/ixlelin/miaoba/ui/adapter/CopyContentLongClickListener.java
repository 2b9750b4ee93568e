/*
 * When a view is long-pressed, copies the text of the comment at a fixed position in the detail
 * adapter's comments list.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.utils.StringUtils;

class CopyContentLongClickListener implements View.OnLongClickListener {
    final BookingDetailListAdapter adapter;
    final int val$position;

    CopyContentLongClickListener(BookingDetailListAdapter detaillistadapter, int i) {
        adapter = detaillistadapter;
        val$position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false reports the long press as unconsumed, so a click listener on the same
        // view may still fire when the finger is released.
        StringUtils.copy(adapter.context, adapter.comments.get(val$position).getContent());
        return false;
    }
}
