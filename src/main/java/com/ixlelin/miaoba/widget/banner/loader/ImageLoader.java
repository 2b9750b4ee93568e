package com.ixlelin.miaoba.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one banner image; the banner creates the image views and hands each page's path here.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
