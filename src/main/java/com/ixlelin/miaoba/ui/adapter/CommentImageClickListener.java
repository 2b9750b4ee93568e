/*
 * Opens ImagePagerActivity when an image in a comment's grid is tapped. It passes the whole URL
 * list and the tapped index, so the pager opens at that image and the user can swipe to the
 * others.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class CommentImageClickListener implements AdapterView.OnItemClickListener {
    final CommentListAdapter adapter;
    final ArrayList imageUrls;

    CommentImageClickListener(CommentListAdapter commentListAdapter, ArrayList arrayList) {
        adapter = commentListAdapter;
        imageUrls = arrayList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", i);
        // flag is sent as the String "0", not as an int, so the receiver must read it as a string
        // extra.
        intent.putExtra("flag", "0");
        adapter.context.startActivity(intent);
    }
}
