/*
 * Resolves images in comment HTML by reading each img source as an integer drawable resource id
 * and returning that drawable at its intrinsic size.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

class CommentImageGetter implements Html.ImageGetter {
    final CommentListAdapter adapter;

    CommentImageGetter(CommentListAdapter commentListAdapter) {
        adapter = commentListAdapter;
    }

    @Override
    public Drawable getDrawable(String str) {
        // A source that is not a decimal integer makes parseInt throw NumberFormatException.
        int resId = Integer.parseInt(str);
        Drawable drawable = adapter.context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
