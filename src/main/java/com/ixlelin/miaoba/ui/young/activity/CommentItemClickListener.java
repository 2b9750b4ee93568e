/*
 * Opens CommentActivity for the goods shown in YoungMeetActivity when a comment row is tapped. The
 * tapped position is not used, so every row leads to the same screen.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsDetailCallback parent;

    CommentItemClickListener(GoodsDetailCallback goodsDetailCallback) {
        parent = goodsDetailCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent();
        intent.putExtra("name", parent.activity.name);
        intent.putExtra("code", parent.activity.code);
        // typeId carries commentKeyword, which GoodsDetailCallback fills from the goods' meeting
        // type; type is fixed at "1".
        intent.putExtra("typeId", parent.activity.commentKeyword);
        intent.putExtra("type", "1");
        intent.setClass(parent.activity, CommentActivity.class);
        parent.activity.startActivity(intent);
    }
}
