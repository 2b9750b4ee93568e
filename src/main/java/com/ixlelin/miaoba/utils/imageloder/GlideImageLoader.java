/*
 * Turns an ImageLoaderOptions into a Glide request and starts it. showImage calls init, which
 * picks the source and the builder type, and init passes the builder to loadGenericParams for
 * caching, size, placeholder, error, animation and transformation settings. showImageLast then
 * chooses where the result goes. Only options whose view container is an ImageView produce a
 * builder, so other views are ignored without any message. The context stored by init(Context) is
 * used to build the CenterCrop and blur transformations, so that call must come before such
 * options are shown.
 */
package com.ixlelin.miaoba.utils.imageloder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.RequestManager;
import com.ixlelin.miaoba.widget.chat.BlurTransformation;

public class GlideImageLoader implements IImageLoder {

  /**
   * Set by init(Context) and used only to construct transformations; Glide requests themselves
   * take the view's own context.
   */
  private Context mContext;

  @Override public void init(Context context) {
    this.mContext = context;
  }

  /**
   * This method and init(options) are both synchronized on the loader, so one options object is
   * built and dispatched before another starts. A null builder means the container was not an
   * ImageView, and exceptions while starting the request are printed and dropped.
   */
  @Override public synchronized void showImage(@NonNull ImageLoaderOptions options) {
    GenericRequestBuilder requestBuilder = init(options);

    if (requestBuilder != null) {
      try {
        showImageLast(requestBuilder, options);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Get generic request builder.
   *
   * @param requestManager requestManager
   * @param options config model
   * @return drawable type generic request builder
   */
  public DrawableTypeRequest getGenericRequestBuilder(RequestManager requestManager, ImageLoaderOptions options) {
    // The source is chosen by precedence: a non-empty URL wins, then a non-null URI, and only when
    // both are absent is the resource id loaded.
    if (!TextUtils.isEmpty(options.getUrl())) {
      return requestManager.load(options.getUrl());
    }

    if (options.getUri() != null) {
      return requestManager.load(options.getUri());
    }

    return requestManager.load(options.getResource());
  }

  public RequestManager getRequestManager(Context context) {
    return Glide.with(context);
  }

  public synchronized GenericRequestBuilder init(ImageLoaderOptions options) {
    GenericRequestBuilder requestBuilder = null;
    View viewContainer = options.getViewContainer();
    RequestManager requestManager = getRequestManager(viewContainer.getContext());

    if (viewContainer instanceof ImageView) {
      // Resumes any requests paused for this context before the new one is queued.
      Glide.with(viewContainer.getContext()).resumeRequests();
      GenericRequestBuilder genericRequestBuilder = getGenericRequestBuilder(requestManager, options).asBitmap();
      // For GIFs the builder is taken without the asBitmap() call, so loadGenericParams can apply asGif()
      // to it instead.
      requestBuilder = options.isAsGif() ? getGenericRequestBuilder(requestManager, options)
          : genericRequestBuilder;
      requestBuilder = loadGenericParams(requestBuilder, options);
    }

    return requestBuilder;
  }

  private GenericRequestBuilder loadGenericParams(GenericRequestBuilder requestBuilder, ImageLoaderOptions options) {
    View viewContainer = options.getViewContainer();

    // The cross-fade of 1000 and the asGif() call are applied only when the builder is a DrawableTypeRequest.
    if (requestBuilder instanceof DrawableTypeRequest) {
      if (options.isCrossFade()) {
        ((DrawableTypeRequest) requestBuilder).crossFade(1000);
      }

      if (options.isAsGif()) {
        requestBuilder = ((DrawableTypeRequest) requestBuilder).asGif();
      }
    }

    requestBuilder.skipMemoryCache(options.isSkipMemoryCache());

    if (options.getImageSize() != null) {
      // Width and height are read as dimension resource ids and converted to pixels by getSize
      // against the view's resources.
      requestBuilder.override(getSize(options.getImageSize().getWidth(), viewContainer),
              getSize(options.getImageSize().getHeight(), viewContainer));
    }

    // -1 marks an unset placeholder or error drawable; any other value is passed on as a resource
    // id.
    if (options.getHolderDrawable() != -1) {
      requestBuilder.placeholder(options.getHolderDrawable());
    }

    if (options.getErrorDrawable() != -1) {
      requestBuilder.error(options.getErrorDrawable());
    }

    // Without cross-fade every animation, including Glide's default one, is turned off.
    if (!options.isCrossFade()) {
      requestBuilder.dontAnimate();
    }

    // With cross-fade on, new CenterCrop(mContext) is passed ahead of the custom transformation.
    if (options.getTransformation() != null) {
      if (options.isCrossFade()) {
        requestBuilder.transform(new CenterCrop(mContext), options.getTransformation());
      } else {
        requestBuilder.transform(options.getTransformation());
      }
    }

    // DEFAULT leaves Glide's own disk cache choice untouched, and each of the other four values
    // maps onto the matching Glide strategy.
    if (options.getDiskCacheStrategy() != ImageLoaderOptions.DiskCacheStrategy.DEFAULT) {
      switch (options.getDiskCacheStrategy()) {
        case NONE:
          requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
          break;

        case All:
          requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
          break;

        case SOURCE:
          requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
          break;

        case RESULT:
          requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESULT);
          break;
      }
    }

    return requestBuilder;
  }

  private void showImageLast(GenericRequestBuilder requestBuilder, ImageLoaderOptions options) {
    // The cast holds because init only returns a builder for ImageView containers. The branches
    // are exclusive and checked in order, so blur wins over GIF, and a custom target is used only
    // for plain images.
    final ImageView viewContainer = (ImageView) options.getViewContainer();
    if (options.isBlurImage()) {
      requestBuilder.transform(new BlurTransformation(mContext));
      requestBuilder.into(viewContainer);
    } else if (options.isAsGif()) {
      ((GifTypeRequest) requestBuilder).dontAnimate().into(new SimpleTarget<com.bumptech.glide.load.resource.gif.GifDrawable>() {
        // The GIF goes to a SimpleTarget rather than to the view, so the drawable is set by hand
        // and start() begins playback.
        @Override public void onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable drawable,
            GlideAnimation<? super com.bumptech.glide.load.resource.gif.GifDrawable> glideAnimation) {
          viewContainer.setImageDrawable(drawable);
          drawable.start();
        }
      });
    } else if (options.getTarget() != null) {
      requestBuilder.into(options.getTarget());
    } else {
      requestBuilder.into(viewContainer);

    }
  }

  private int getSize(int size, View view) {
    // Positive sizes are dimension resource ids. If the lookup throws, the exception is printed
    // and the id itself is returned as the pixel size.
    try {
      // non-positive sizes fall back to the original image size
      size = size <= 0 ? Integer.MIN_VALUE : view.getContext().getResources().getDimensionPixelOffset(size);
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
    return size;
  }
}
