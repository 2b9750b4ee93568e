package com.ixlelin.miaoba.utils.imageloder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.f.b.g;
import com.bumptech.glide.h_2;
import com.bumptech.glide.j;
import com.bumptech.glide.load.b.b_2;
import com.bumptech.glide.load.resource.bitmap.e;
import com.bumptech.glide.m;
import com.ixlelin.miaoba.widget.chat.BlurTransformation;

/**
 * Turns ImageLoaderOptions into a load request. init(Context) must run first, because
 * loadGenericParams and showImageLast build transformations from mContext.
 */
public class GlideImageLoader implements IImageLoder {

  private Context mContext;

  @Override public void init(Context context) {
    this.mContext = context;
  }

  /**
   * Does nothing unless the container is an ImageView. Any exception while dispatching the load is
   * printed and swallowed, so it never reaches the caller.
   */
  @Override public synchronized void showImage(@NonNull ImageLoaderOptions options) {
    e_2 requestBuilder = init(options);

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
  public d_2 getGenericRequestBuilder(m requestManager, ImageLoaderOptions options) {
    // A non-empty URL wins over a URI, and a URI wins over the resource id.
    if (!TextUtils.isEmpty(options.getUrl())) {
      return requestManager.B(options.getUrl());
    }

    if (options.getUri() != null) {
      return requestManager.a(options.getUri());
    }

    return requestManager.a(options.getResource());
  }

  public m getRequestManager(Context context) {
    return j.M(context);
  }

  /**
   * Returns null for any container that is not an ImageView. showImageLast relies on that when it
   * casts the container.
   */
  public synchronized e_2 init(ImageLoaderOptions options) {
    e_2 requestBuilder = null;
    View viewContainer = options.getViewContainer();
    m requestManager = getRequestManager(viewContainer.getContext());

    if (viewContainer instanceof ImageView) {
      j.M(viewContainer.getContext()).bk();
      e_2 genericRequestBuilder = getGenericRequestBuilder(requestManager, options).aQ();
      // For GIFs the builder is taken without the aQ() call, so loadGenericParams can apply aR()
      // to it instead.
      requestBuilder = options.isAsGif() ? getGenericRequestBuilder(requestManager, options)
          : genericRequestBuilder;
      requestBuilder = loadGenericParams(requestBuilder, options);
    }

    return requestBuilder;
  }

  private e_2 loadGenericParams(e_2 requestBuilder, ImageLoaderOptions options) {
    View viewContainer = options.getViewContainer();

    // The cross-fade of 1000 and the aR() call are applied only when the builder is a d_2.
    if (requestBuilder instanceof d_2) {
      if (options.isCrossFade()) {
        ((d_2) requestBuilder).m(1000);
      }

      if (options.isAsGif()) {
        requestBuilder = ((d_2) requestBuilder).aR();
      }
    }

    requestBuilder.n(options.isSkipMemoryCache());

    if (options.getImageSize() != null) {
      requestBuilder.c(getSize(options.getImageSize().getWidth(), viewContainer),
              getSize(options.getImageSize().getHeight(), viewContainer));
    }

    // A value of -1 means no placeholder or error image was set.
    if (options.getHolderDrawable() != -1) {
      requestBuilder.l(options.getHolderDrawable());
    }

    if (options.getErrorDrawable() != -1) {
      requestBuilder.k(options.getErrorDrawable());
    }

    if (!options.isCrossFade()) {
      requestBuilder.aK();
    }

    // With cross-fade on, new e(mContext) is passed ahead of the custom transformation.
    if (options.getTransformation() != null) {
      if (options.isCrossFade()) {
        requestBuilder.b(new e(mContext), options.getTransformation());
      } else {
        requestBuilder.b(options.getTransformation());
      }
    }

    // DEFAULT leaves the builder's own disk cache setting untouched.
    if (options.getDiskCacheStrategy() != ImageLoaderOptions.DiskCacheStrategy.DEFAULT) {
      switch (options.getDiskCacheStrategy()) {
        case NONE:
          requestBuilder.b(b_2.NONE);
          break;

        case All:
          requestBuilder.b(b_2.ALL);
          break;

        case SOURCE:
          requestBuilder.b(b_2.SOURCE);
          break;

        case RESULT:
          requestBuilder.b(b_2.RESULT);
          break;
      }
    }

    return requestBuilder;
  }

  private void showImageLast(e_2 requestBuilder, ImageLoaderOptions options) {
    final ImageView viewContainer = (ImageView) options.getViewContainer();
    // Blur takes priority over GIF and over a custom target. A custom target is used only when
    // neither applies.
    if (options.isBlurImage()) {
      requestBuilder.b(new BlurTransformation(mContext));
      requestBuilder.a(viewContainer);
    } else if (options.isAsGif()) {
      ((h_2) requestBuilder).aW().a(new g<com.bumptech.glide.load.resource.c.b_2>() {
        @Override public void onResourceReady(com.bumptech.glide.load.resource.c.b_2 drawable,
            c_2<? super com.bumptech.glide.load.resource.c.b_2> glideAnimation) {
          // The GIF drawable is set and started here by hand, because this callback replaces the
          // normal display into the view.
          viewContainer.setImageDrawable(drawable);
          drawable.start();
        }
      });
    } else if (options.getTarget() != null) {
      requestBuilder.a(options.getTarget());
    } else {
      requestBuilder.a(viewContainer);
    }
  }

  /**
   * The size is a dimension resource id, converted to pixels. If the id is not found, the raw
   * value is returned unchanged.
   */
  private int getSize(int size, View view) {
    try {
      // non-positive sizes fall back to the original image size
      size = size <= 0 ? Integer.MIN_VALUE : view.getContext().getResources().getDimensionPixelOffset(size);
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
    return size;
  }
}
