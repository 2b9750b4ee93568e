/*
 * Toggles the like on a detail comment. A logged-in user's tap, if outside a 300 ms window,
 * becomes likeComment or unlikeComment by the row's isLiked flag. A user who is not logged in is
 * sent to LoginActivity with DetailsActivity's class name.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.model.CommentModel;

class DetailLikeClickListener implements View.OnClickListener {
    final CommentListDetailAdapter adapter;
    final int position;

    DetailLikeClickListener(CommentListDetailAdapter commentListDetailAdapter, int i) {
        adapter = commentListDetailAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (MyApplication.getInstance().isLoggedIn()) {
            // ignore repeated taps within 300 ms
            if (System.currentTimeMillis() - adapter.lastClickTime >= 300) {
                // lastClickTime lives on the adapter, so the window is shared by every row. For
                // example, a tap at 1000 ms stores 1000; a tap on any row at 1200 ms is dropped
                // and one at 1300 ms passes. The time is stored before the listener check.
                adapter.lastClickTime = System.currentTimeMillis();
                if (adapter.commentListener != null) {
                    // "0" leads to likeComment and "1" to unlikeComment; any other isLiked value,
                    // including null, does nothing.
                    if ("0".equals(adapter.dataList.get(position).getIsLiked())) {
                        adapter.commentListener.likeComment(position);
                    } else if ("1".equals(adapter.dataList.get(position).getIsLiked())) {
                        adapter.commentListener.unlikeComment(position);
                    }
                }
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("fromPager", DetailsActivity.class.getName());
            intent.setClass(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
