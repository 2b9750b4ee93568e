/*
 * Opens ImagePagerActivity on the tapped image of an AdapterView, passing the whole URL list plus
 * the tapped index so the pager can start at that image.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class ImageItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
    final BookingDetailListAdapter adapter;
    final ArrayList imageUrls;

    ImageItemClickListener2(BookingDetailListAdapter detaillistadapter, ArrayList arraylist) {
        adapter = detaillistadapter;
        imageUrls = arraylist;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
        // The list is a raw ArrayList, so this call resolves to the Serializable overload of
        // putExtra.
        intent.putExtra("image_urls", imageUrls);
        // The AdapterView position is used directly as the image index, so the third cell gives 2.
        intent.putExtra("image_index", i);
        intent.putExtra("flag", "0");
        adapter.context.startActivity(intent);
    }
}
