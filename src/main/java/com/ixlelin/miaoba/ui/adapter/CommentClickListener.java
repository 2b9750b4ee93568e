/*
 * Starts CommentActivity from the PreDetailListAdapter's context, carrying the adapter's name and
 * code as they stand at click time.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;

class CommentClickListener implements View.OnClickListener {
    final PreDetailListAdapter adapter;

    CommentClickListener(PreDetailListAdapter predetaillistadapter) {
        adapter = predetaillistadapter;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", adapter.name);
        intent.putExtra("code", adapter.code);
        // The flag is sent as the string "1", not as a boolean, so the receiver has to read it as
        // a String extra.
        intent.putExtra("isStory", "1");
        intent.setClass(adapter.context, CommentActivity.class);
        adapter.context.startActivity(intent);
    }
}
