/*
 * Supplies images for the nine-grid group avatar: each cell's object is taken as a String path,
 * placed between AppConfig.imageBaseUrl and AppConfig.imageSuffix, and loaded through
 * ImageLoaderManager with the default head image as both placeholder and error image.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.groupimageview.NineGridImageViewAdapter;

class GroupImageAdapter extends NineGridImageViewAdapter {
    final GroupListAdapter adapter;

    GroupImageAdapter(GroupListAdapter groupListAdapter) {
        adapter = groupListAdapter;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, Object o) {
        // The cast assumes the grid data items are Strings; any other type throws
        // ClassCastException.
        loadImage(context, imageView, (String) o);
    }

    protected void loadImage(Context context, ImageView imageView, String str) {
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView,
                AppConfig.imageBaseUrl + str + AppConfig.imageSuffix)
                .placeholder(R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img)
                .build());
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }
}
