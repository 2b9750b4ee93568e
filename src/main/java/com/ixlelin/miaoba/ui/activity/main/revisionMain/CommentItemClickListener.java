/*
 * Opens CommentActivity from a tapped row, passing the activity's name and code, its token as
 * typeId, and a fixed type "1".
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;

class CommentItemClickListener implements AdapterView.OnItemClickListener {

    private final DetailCallback outer;

    CommentItemClickListener(DetailCallback callback) {
        this.outer = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("name", outer.activity.name);
        intent.putExtra("code", outer.activity.code);
        intent.putExtra("typeId", outer.activity.token);
        intent.putExtra("type", "1");
        intent.setClass(outer.activity, CommentActivity.class);
        outer.activity.startActivity(intent);
    }
}
