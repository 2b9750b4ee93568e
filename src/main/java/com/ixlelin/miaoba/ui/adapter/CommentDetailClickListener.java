package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;

/**
 * A tap on a comment's text opens the comments of the adapter's name and code, as
 * CommentClickListener does for PreDetailListAdapter.
 */
class CommentDetailClickListener implements View.OnClickListener {
    final BookingDetailListAdapter adapter;

    CommentDetailClickListener(BookingDetailListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", adapter.name);
        intent.putExtra("code", adapter.code);
        intent.putExtra("isStory", "1");
        intent.setClass(adapter.context, CommentActivity.class);
        adapter.context.startActivity(intent);
    }
}
