/*
 * Opens WriteCommentActivity from the prompt footer that CommentListCallback adds, passing the
 * presenter's current name and code so the writing screen gets the same values as the list.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity;

class WriteCommentClickListener implements View.OnClickListener {
    final CommentListCallback owner;

    WriteCommentClickListener(CommentListCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", owner.presenter.mName);
        intent.putExtra("code", owner.presenter.mCode);
        intent.setClass(owner.presenter.getContext(), WriteCommentActivity.class);
        owner.presenter.mContext.startActivity(intent);
    }
}
