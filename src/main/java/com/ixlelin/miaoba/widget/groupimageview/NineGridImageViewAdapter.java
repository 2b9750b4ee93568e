package com.ixlelin.miaoba.widget.groupimageview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Fills the cells of a {@link NineGridImageView}: makes each cell's image view and shows one
 * image item in it.
 */
public abstract class NineGridImageViewAdapter {

    protected abstract void onDisplayImage(Context context, ImageView imageView, Object image);

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
