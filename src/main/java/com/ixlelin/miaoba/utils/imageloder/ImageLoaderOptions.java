/*
 * Fixes the options for one image load once build() runs. Every field is final and copied from the
 * Builder in one step, so a built object never changes. The Builder's two constructors make a URL
 * or a resource id the source, leaving the other null or 0. Bitmap changes use Glide's
 * Transformation type, and blur and cross-fade are plain flags.
 */
package com.ixlelin.miaoba.utils.imageloder;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.Target;

/**
 * What to load (an address or a resource) into which view, and how; made with the Builder.
 * -1 for the placeholder or error image means none. The Builder sets no URI, GIF mode, size,
 * custom target, memory-cache skip or disk-cache strategy, so those keep the loader's defaults.
 */
public class ImageLoaderOptions {

    /**
     * How the loaded image is kept on disk; DEFAULT leaves the loader's own setting.
     */
    public enum DiskCacheStrategy {
        DEFAULT, NONE, All, SOURCE, RESULT
    }

    /**
     * Size to load the image at, as dimension resource ids.
     */
    public static class ImageSize {
        /**
         * Both values are dimension resource ids, not pixels, so they have to be resolved through
         * Resources before being used as a size.
         */
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final View viewContainer;
    private final String url;
    private final int resource;
    private final int holderDrawable;
    private final int errorDrawable;
    private final boolean crossFade;
    private final boolean blurImage;
    private final Transformation<Bitmap> transformation;

    /**
     * Each Builder field is copied once, so later calls on the Builder do not change objects
     * already built.
     */
    private ImageLoaderOptions(Builder builder) {
        this.viewContainer = builder.viewContainer;
        this.url = builder.url;
        this.resource = builder.resource;
        this.holderDrawable = builder.holderDrawable;
        this.errorDrawable = builder.errorDrawable;
        this.crossFade = builder.crossFade;
        this.blurImage = builder.blurImage;
        this.transformation = builder.transformation;
    }

    public View getViewContainer() {
        return viewContainer;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Always null; getUrl or getResource carries the source instead.
     */
    public Uri getUri() {
        return null;
    }

    public int getResource() {
        return resource;
    }

    public int getHolderDrawable() {
        return holderDrawable;
    }

    public int getErrorDrawable() {
        return errorDrawable;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isAsGif() {
        return false;
    }

    public boolean isSkipMemoryCache() {
        return false;
    }

    public boolean isBlurImage() {
        return blurImage;
    }

    public ImageSize getImageSize() {
        return null;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return DiskCacheStrategy.DEFAULT;
    }

    /**
     * Always null, so no custom Glide Target is offered.
     */
    public Target getTarget() {
        return null;
    }

    public static class Builder {
        private final View viewContainer;
        private String url;
        private int resource;
        /**
         * -1 stands for no placeholder and no error image, so a Builder that never calls
         * placeholder or error keeps that meaning.
         */
        private int holderDrawable = -1;
        private int errorDrawable = -1;
        private boolean crossFade;
        private boolean blurImage;
        private Transformation<Bitmap> transformation;

        /**
         * With this constructor resource stays 0, which is never a valid resource id. With the
         * other constructor url stays null, so a null url shows that the resource is the source.
         */
        public Builder(View viewContainer, String url) {
            this.viewContainer = viewContainer;
            this.url = url;
        }

        public Builder(View viewContainer, int resource) {
            this.viewContainer = viewContainer;
            this.resource = resource;
        }

        public Builder placeholder(int holderDrawable) {
            this.holderDrawable = holderDrawable;
            return this;
        }

        public Builder error(int errorDrawable) {
            this.errorDrawable = errorDrawable;
            return this;
        }

        public Builder isCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public Builder transformation(Transformation<Bitmap> transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder blurImage(boolean blurImage) {
            this.blurImage = blurImage;
            return this;
        }

        /**
         * build can be called more than once; each call returns a new object holding the Builder's
         * current values.
         */
        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
