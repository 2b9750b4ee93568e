/*
 * Opens CommentActivity when any row of the comment list is tapped, passing the name given at
 * construction and the presenter's current code.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final CommentListPresenter presenter;

    final String commentName;

    CommentItemClickListener(CommentListPresenter commentListPresenter, String name) {
        this.presenter = commentListPresenter;
        this.commentName = name;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long rowId) {
        Intent intent = new Intent();
        intent.putExtra("name", this.commentName);
        intent.putExtra("code", this.presenter.mCode);
        intent.setClass(presenter.getContext(), CommentActivity.class);
        // Position and row id are not used, so every row opens the same comment screen for this
        // code.
        presenter.mContext.startActivity(intent);
    }
}
