/*
 * Shows short or long toasts, either at the default place or centred on the screen.
 */
package com.ixlelin.miaoba.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Toast.makeText needs a thread with a Looper, which in practice means the main thread.
     */
    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showAtCenter(Context context, String message) {
        showCentered(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Result of adding to or removing from the watch list.
     */
    public static void showOptionalAtCenter(Context context, String message) {
        showCentered(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Result of setting or cancelling a favourite.
     */
    public static void showPreOptionalAtCenter(Context context, String message) {
        showCentered(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * showAtCenter passes the long duration, while the two other centred methods pass the short
     * one. That duration is their only difference.
     */
    private static void showCentered(Context context, String message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
