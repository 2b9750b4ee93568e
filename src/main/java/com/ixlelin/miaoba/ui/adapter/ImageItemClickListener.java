/*
 * Opens ImagePagerActivity at the tapped image, passing the whole URL list captured at
 * construction together with the clicked position.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class ImageItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ArrayList imageUrls;
    final PreDetailListAdapter adapter;

    ImageItemClickListener(PreDetailListAdapter predetaillistadapter, ArrayList arraylist) {
        adapter = predetaillistadapter;
        imageUrls = arraylist;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
        // The ArrayList is passed through the Serializable overload of putExtra.
        intent.putExtra("image_urls", imageUrls);
        // The clicked position i is used directly as the starting index, so the items must be in
        // the same order as imageUrls.
        intent.putExtra("image_index", i);
        intent.putExtra("flag", "0");
        adapter.context.startActivity(intent);
    }
}
