/*
 * Opens the comment screen for a tapped row. It passes the fragment's name and code plus that
 * row's date and title, and sends both counts as the fixed string "0".
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.young.activity.YoungCommentActivity;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final DetailCommentFragment fragment;

    CommentItemClickListener(DetailCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("name", fragment.mName);
        intent.putExtra("code", fragment.mCode);
        // position is used directly as an index into mDatas, so the adapter's rows must match that
        // list one to one.
        intent.putExtra("time", fragment.mDatas.get(position).getDate());
        intent.putExtra("note", fragment.mDatas.get(position).getTitle());
        intent.putExtra("commentNum", "0");
        intent.putExtra("likeNum", "0");
        intent.setClass(fragment.getActivity(), YoungCommentActivity.class);
        fragment.startActivity(intent);
    }
}
