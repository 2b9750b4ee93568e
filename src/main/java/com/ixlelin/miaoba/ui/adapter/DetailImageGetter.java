/*
 * Resolves img sources in detail comment HTML by parsing each source as an integer drawable
 * resource id and returning that drawable at its intrinsic size.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

class DetailImageGetter implements Html.ImageGetter {
    final CommentListDetailAdapter adapter;

    DetailImageGetter(CommentListDetailAdapter commentListDetailAdapter) {
        adapter = commentListDetailAdapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A non-numeric source makes parseInt throw NumberFormatException.
        int resId = Integer.parseInt(source);
        Drawable drawable = adapter.context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
