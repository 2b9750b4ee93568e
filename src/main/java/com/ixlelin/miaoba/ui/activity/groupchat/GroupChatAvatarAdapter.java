/*
 * Loads avatar paths into a NineGridImageView for GroupChatAdapter2. Each grid cell's value is a
 * String path, which is turned into a full URL and shown through ImageLoaderManager with the
 * default head image as placeholder and error image.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Context;
import android.widget.ImageView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.groupimageview.NineGridImageViewAdapter;

class GroupChatAvatarAdapter extends NineGridImageViewAdapter {
    final GroupChatAdapter2 adapter;

    GroupChatAvatarAdapter(GroupChatAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, Object image) {
        // The grid's data must hold Strings, because any other element type fails this cast with
        // ClassCastException.
        this.loadAvatar(context, imageView, (String) image);
    }

    protected void loadAvatar(Context context, ImageView imageView, String image) {
        // The URL is AppConfig.imageBaseUrl, then the path, then AppConfig.imageSuffix, so a path
        // "a/b" becomes base + "a/b" + suffix. A null path is joined as the text "null".
        ImageLoaderManager.INSTANCE.showImage((new ImageLoaderOptions.Builder(imageView, AppConfig.imageBaseUrl + image + AppConfig.imageSuffix)).placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).build());
    }

    @Override
    protected ImageView generateImageView(Context context) {
        // Delegates unchanged to the base class, so cells are the ImageViews
        // NineGridImageViewAdapter creates.
        return super.generateImageView(context);
    }
}
