package com.ixlelin.miaoba.utils;

import android.content.Context;
import android.text.Spannable;

public class SmileUtils {

    /**
     * The chat text as a Spannable for the message views. The app ships no smiley images, so no
     * part of the text is replaced by one.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text);
    }
}
