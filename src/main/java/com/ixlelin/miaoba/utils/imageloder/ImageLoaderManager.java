/*
 * Enum singleton that forwards showImage to whichever loader is installed. Until init or
 * setImageLoaderStrategy has run, showImage does nothing.
 */
package com.ixlelin.miaoba.utils.imageloder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

public enum ImageLoaderManager implements IImageLoder {
  INSTANCE;

  private IImageLoder mImageLoder;

  public void setImageLoaderStrategy(IImageLoder loader) {
    mImageLoder = loader;
  }

  /**
   * Cross-fade is on, and every other setting keeps the builder's default.
   */
  public static ImageLoaderOptions getDefaultOptions(@NonNull View imageView,
                                                @NonNull String url) {

    return new ImageLoaderOptions.Builder(imageView, url)
                        .isCrossFade(true)
                        .build();
  }

  @Override public void showImage(@NonNull ImageLoaderOptions options) {
    if (null != mImageLoder) {
      mImageLoder.showImage(options);
    }
  }

  /**
   * Always installs a new GlideImageLoader, replacing any loader set earlier through
   * setImageLoaderStrategy.
   */
  @Override public void init(Context context) {
    mImageLoder = new GlideImageLoader();
    mImageLoder.init(context);
  }
}
