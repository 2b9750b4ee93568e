/*
 * Banner loader that first tries to show the image at AppConfig.imageBaseUrlAlt plus the path as
 * an animated GIF, with the source data cached on disk. If that load fails, the listener reissues
 * the same URL through ImageLoaderManager as an ordinary image, with fail_image as placeholder and
 * error drawable.
 */
package com.ixlelin.miaoba.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.banner.loader.ImageLoader;

public class InformationImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, final Object path, final ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(AppConfig.imageBaseUrlAlt + path)
                .asGif()
                .listener(new RequestListener<String, GifDrawable>() {
                    // 加载失败时改用默认方式加载
                    @Override
                    public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The retry uses the same URL without asGif(), through the shared manager. It
                        // shows nothing if the manager has no loader.
                        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView, AppConfig.imageBaseUrlAlt + path)
                                .placeholder(R.mipmap.fail_image)
                                .error(R.mipmap.fail_image)
                                .build());
                        // Returning true tells Glide the failure is handled, so Glide applies no
                        // error handling of its own to the target; the fallback request takes over
                        // the view.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide put the GIF into the ImageView as usual.
                        return false;
                    }
                }).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(imageView);

    }
}
