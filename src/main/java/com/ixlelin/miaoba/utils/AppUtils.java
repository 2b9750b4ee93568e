package com.ixlelin.miaoba.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context (set once in MyApplication) and runs work on the UI thread.
 */
public class AppUtils {

    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }

    public static void runOnUI(Runnable runnable) {
        handler.post(runnable);
    }

    public static void runOnUIDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * @return the number in the text, or 0 when it holds none
     */
    public static long String2long(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}
