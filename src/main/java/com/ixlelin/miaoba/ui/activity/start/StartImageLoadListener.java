/*
 * Glide listener for the splash GIF: if the GIF load fails, it hands the same full URL and
 * appStartImage to ImageLoaderManager; otherwise Glide shows the GIF itself.
 */
package com.ixlelin.miaoba.ui.activity.start;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;

class StartImageLoadListener implements RequestListener<String, GifDrawable> {
    private final SplashActivity splashActivity;
    private final String imageUrl;

    StartImageLoadListener(SplashActivity splashActivity, String imageUrl) {
        this.splashActivity = splashActivity;
        this.imageUrl = imageUrl;
    }

    // 加载失败时改用 ImageLoaderManager 重新加载
    @Override
    public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
        ImageLoaderManager.INSTANCE.showImage(ImageLoaderManager.getDefaultOptions(splashActivity.appStartImage, AppConfig.imageBaseUrl+imageUrl));
        // Returning true tells Glide the failure is handled, so Glide does not apply its own error
        // result to the target.
        return true;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

        // Returning false lets Glide put the loaded GIF into appStartImage as usual.
        return false;
    }
}
