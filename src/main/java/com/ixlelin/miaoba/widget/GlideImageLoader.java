/*
 * Banner image loader that builds each URL by appending the path to AppConfig.imageBaseUrl and
 * sends the request through ImageLoaderManager. Because cross-fade is on, the loader applies
 * CenterCrop before the rounded-corner transformation, and fail_image serves as both placeholder
 * and error drawable.
 */
package com.ixlelin.miaoba.widget;

import android.content.Context;
import android.widget.ImageView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView, AppConfig.imageBaseUrl + path)
                .placeholder(R.mipmap.fail_image)
                .isCrossFade(true)
                .transformation(new GlideRoundTransform(context, 5))
                .error(R.mipmap.fail_image)
                .build());
    }
}
