/*
 * Supplies MarqueeFactory with item views that are single-line dark grey TextViews. Each is
 * centred vertically and cut with an ellipsis at the end when its text is too long.
 */
package com.ixlelin.miaoba.widget.marqueen;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Marquee items that are single lines of text.
 */
public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {

    public SimpleMF(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(E data) {
        TextView view = new TextView(mContext);
        view.setText(data);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(Color.DKGRAY);
        return view;
    }
}
