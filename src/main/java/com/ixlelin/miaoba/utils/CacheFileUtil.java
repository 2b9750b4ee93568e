/*
 * Creates the app's folders on external storage, measures its caches and clears them. getCacheSize
 * adds the sizes of the internal and external cache folders and of the image loader's disk cache.
 * It counts that last one only when it lies outside both, so no file is counted twice.
 * cleanApplicationCache empties the same places. Sizes are found by walking folders recursively
 * and printed with one decimal in B, KB, MB or GB.
 */
package com.ixlelin.miaoba.utils;

import android.content.Context;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Locale;

/**
 * The app's folders on the external storage, and the size and clearing of its caches.
 */
public class CacheFileUtil {

    /**
     * The app's folder; the image loader keeps its files under it.
     */
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/miaoba/";

    /**
     * Where photos taken with the camera are saved.
     */
    public static String carmePaht = rootPath + "camera/";

    /**
     * mkdirs creates missing parents, and its result is not checked, so a folder that can't be
     * made goes unreported.
     */
    public static void initCreateFiles() {
        new File(rootPath).mkdirs();
        new File(carmePaht).mkdirs();
    }

    /**
     * @return the size of the app's caches (its cache folders and the image loader's files), such
     * as "0.0B", "12.5KB", "3.2MB"
     */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        File imageCache = imageCacheDir();
        if (imageCache != null && !isInside(imageCache, context)) {
            size += sizeOf(imageCache);
        }
        return formatSize(size);
    }

    /**
     * Empties the app's cache folders and the image loader's caches.
     */
    public static void cleanApplicationCache(Context context) {
        // The image loader is touched only after it is initialised. Clearing it here also covers
        // its disk cache when that lies outside the cache folders.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        }
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static File imageCacheDir() {
        if (!ImageLoader.getInstance().isInited()) {
            return null;
        }
        return ImageLoader.getInstance().getDiskCache().getDirectory();
    }

    private static boolean isInside(File file, Context context) {
        String path = file.getAbsolutePath();
        return startsWith(path, context.getCacheDir()) || startsWith(path, context.getExternalCacheDir());
    }

    private static boolean startsWith(String path, File dir) {
        return dir != null && path.startsWith(dir.getAbsolutePath());
    }

    /**
     * A null or missing file counts as 0, and a folder that can't be listed adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A folder is emptied first, because File.delete does not remove a folder that still
            // has contents. The top folder itself is kept.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // For example, 512 gives "512.0B", 12800 gives "12.5KB" and 3355443 gives "3.2MB".
        // Locale.US keeps a dot as the decimal mark.
        if (bytes < 1024) {
            return bytes + ".0B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024.0);
    }
}
