/*
 * Builds one Universal Image Loader configuration, with a memory LRU cache, an unlimited disk
 * cache and last-in-first-out task order, and hands it to the loader's singleton that later
 * ImageLoader.getInstance() calls use.
 */
package com.ixlelin.miaoba.utils;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * Sets up Universal Image Loader for the app.
 */
public class ImageLoaderConfig {

    /**
     * @param cacheDir folder under which the loaded images are kept on disk; the loader's own
     *                 cache folder is used when it cannot be made
     */
    public static void initImageLoader(Context context, String cacheDir) {
        File dir = new File(cacheDir, "image");
        // An existing folder is reused as it is; mkdirs returning false means the folder could not
        // be made, and the loader's default cache folder takes its place.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = StorageUtils.getCacheDirectory(context);
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The memory cache gets an eighth of the heap limit, so a 256 MB maxMemory gives 32 MB.
        // LIFO starts the newest request first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache((int) (Runtime.getRuntime().maxMemory() / 8)))
                .diskCache(new UnlimitedDiskCache(dir))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(options)
                .build();
        ImageLoader.getInstance().init(config);
    }
}
