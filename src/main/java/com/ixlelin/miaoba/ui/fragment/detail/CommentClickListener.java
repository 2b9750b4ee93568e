/*
 * Opens the comment editor for the stock held by a CommentFragment, or the login screen when no
 * user is logged in. The fragment's name and code fields are read at click time, so they must be
 * set before the view can be clicked.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;

class CommentClickListener implements View.OnClickListener {
    final CommentFragment commentFragment;

    CommentClickListener(CommentFragment this$0) {
        commentFragment = this$0;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // A logged-in user goes straight to WriteCommentActivity, with the fragment's name and
        // code passed as the "name" and "code" extras.
        if (MyApplication.getInstance().isLoggedIn()) {
            intent.putExtra("name", commentFragment.name);
            intent.putExtra("code", commentFragment.code);
            intent.setClass(commentFragment.getActivity(), WriteCommentActivity.class);
            commentFragment.startActivity(intent);
        } else {
            // After login, return to the index page or to the details page
            if (commentFragment.name.contains("秒吧")) {
                // A name that contains the fixed marker string records IndexActivity as the page
                // to come back to, and any other name records DetailsActivity. A null name would
                // throw here.
                intent.putExtra("fromPager", IndexActivity.class.getName());
            } else {
                intent.putExtra("fromPager", DetailsActivity.class.getName());
            }
            intent.setClass(commentFragment.getActivity(), LoginActivity.class);
            commentFragment.startActivity(intent);
        }
    }
}
