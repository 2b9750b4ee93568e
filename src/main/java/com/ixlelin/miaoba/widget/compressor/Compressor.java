/*
 * Shrinks a picture in two stages, a power-of-two subsampled decode and then an exact scale, and
 * writes it as JPEG into an images folder in the cache directory under the input's file name. One
 * shared instance holds the application context; the work runs only when the returned Observable
 * is subscribed, on whatever scheduler the caller picks.
 */
package com.ixlelin.miaoba.widget.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Shrinks a picture before upload: at most 612x816 pixels, JPEG at quality 80, written to the
 * app's cache folder under the original file name.
 */
public class Compressor {
    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    private static volatile Compressor instance;
    private final Context context;

    private Compressor(Context context) {
        // The application context is kept so the shared instance does not hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Compressor getDefault(Context context) {
        // Double-checked on the volatile field so only one instance is created; the context passed
        // on later calls is ignored.
        if (instance == null) {
            synchronized (Compressor.class) {
                if (instance == null) instance = new Compressor(context);
            }
        }
        return instance;
    }

    public Observable<File> compressToFileAsObservable(final File file) {
        // fromCallable defers the work until subscription and delivers an IOException to onError.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressToFile(file);
            }
        });
    }

    private File compressToFile(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The sample doubles while halving once more would still reach a limit, e.g. 4000x3000:
        // 2000>=612 gives 2, 1000>=612 gives 4, then 500 and 375 stop it, so the decode is
        // 1000x750.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_WIDTH || options.outHeight / (sample * 2) >= MAX_HEIGHT) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) throw new IOException("not a picture: " + file);
        // Continuing the example, scale is min(1, 0.612, 1.088) = 0.612, giving 612x459; a picture
        // already inside both limits keeps its size.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // The output takes the input's name whatever its extension, so a later picture with the
        // same name replaces the earlier file.
        File out = new File(dir, file.getName());
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
        }
        return out;
    }
}
