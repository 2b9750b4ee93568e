/*
 * Opens ImagePagerActivity when an image in a detail comment's grid is tapped. It hands over the
 * full URL list and the tapped index, so the pager starts on the chosen image.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class DetailImageClickListener implements AdapterView.OnItemClickListener {
    final CommentListDetailAdapter adapter;
    final ArrayList imageUrls;

    DetailImageClickListener(CommentListDetailAdapter commentListDetailAdapter, ArrayList arrayList) {
        adapter = commentListDetailAdapter;
        imageUrls = arrayList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", i);
        // flag is put as the String "0", so the receiving activity must read it as a string extra,
        // not as an int.
        intent.putExtra("flag", "0");
        adapter.context.startActivity(intent);
    }
}
