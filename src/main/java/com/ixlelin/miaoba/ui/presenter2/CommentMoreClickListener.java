/*
 * Opens CommentActivity from the more footer, reading name and code from the presenter at click
 * time through the CommentListCallback that created this listener.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;

class CommentMoreClickListener implements View.OnClickListener {
    final CommentListCallback owner;

    CommentMoreClickListener(CommentListCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", owner.presenter.mName);
        intent.putExtra("code", owner.presenter.mCode);
        intent.setClass(owner.presenter.getContext(), CommentActivity.class);
        // Same extras as CommentItemClickListener, so both open the same screen.
        owner.presenter.mContext.startActivity(intent);
    }
}
